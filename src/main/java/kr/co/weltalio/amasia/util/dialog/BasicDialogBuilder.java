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

    /** A message with OK and cancel. */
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

    public BasicDialogBuilder setOKBtnClickListener(View.OnClickListener listener) {
        okListener = listener;
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }
}
