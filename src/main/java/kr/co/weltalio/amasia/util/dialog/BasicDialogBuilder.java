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
}
