package kr.co.weltalio.amasia.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.weltalio.chuluvs.R;

/**
 * Message dialogs with one (OK) or two (OK, cancel) buttons.
 */
public class BasicDialogBuilder {
    private final AlertDialog.Builder builder;
    private View.OnClickListener okListener;

    private BasicDialogBuilder(Context context, String message, boolean withCancel) {
        builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    if (okListener != null) okListener.onClick(null);
                });
        if (withCancel) builder.setNegativeButton(R.string.cancel, null);
    }

    public static BasicDialogBuilder createOneBtn(Context context, String message) {
        return new BasicDialogBuilder(context, message, false);
    }

    /** A one-button dialog with a title (either part may be null). */
    public static BasicDialogBuilder createOneBtn(Context context, String title, String message) {
        BasicDialogBuilder dialog = new BasicDialogBuilder(context, message, false);
        dialog.builder.setTitle(title);
        return dialog;
    }

    public BasicDialogBuilder setOKBtnClickListener(View.OnClickListener listener) {
        okListener = listener;
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }

    /** Asks before a new SMS code goes to the given phone number. */
    public static BasicDialogBuilder smsDialog(Context context, String phoneNumber) {
        return new BasicDialogBuilder(context, context.getString(R.string.profile_SMS_resend_confirm, phoneNumber), true);
    }

    public static BasicDialogBuilder createTwoBtn(Context context, String message) {
        return new BasicDialogBuilder(context, message, true);
    }

    /** A titled message with OK and cancel; okText, when given, names the OK button. */
    public static BasicDialogBuilder createTwoBtn(Context context, String title, String message) {
        BasicDialogBuilder dialog = new BasicDialogBuilder(context, message, true);
        dialog.builder.setTitle(title);
        return dialog;
    }

    public static BasicDialogBuilder createTwoBtn(Context context, String title, String message, String okText) {
        BasicDialogBuilder dialog = createTwoBtn(context, title, message);
        dialog.builder.setPositiveButton(okText, (d, which) -> {
            if (dialog.okListener != null) dialog.okListener.onClick(null);
        });
        return dialog;
    }

    /** Called when the cancel button of a two-button dialog is pressed. */
    public BasicDialogBuilder setCancelBtnClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        builder.setNegativeButton(leftText != null ? leftText : builder.getContext().getString(R.string.cancel),
                (dialog, which) -> listener.onClick(null));
        return this;
    }

    private String leftText;
    private View.OnClickListener cancelListener;

    /** Names the OK (right) button. */
    public BasicDialogBuilder setRightBtnText(String text) {
        builder.setPositiveButton(text, (d, which) -> {
            if (okListener != null) okListener.onClick(null);
        });
        return this;
    }

    /** Names the cancel (left) button. */
    public BasicDialogBuilder setLeftBtnText(String text) {
        leftText = text;
        builder.setNegativeButton(text, (d, which) -> {
            if (cancelListener != null) cancelListener.onClick(null);
        });
        return this;
    }
}
