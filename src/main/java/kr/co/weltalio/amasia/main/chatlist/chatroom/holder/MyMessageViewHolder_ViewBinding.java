/*
 * Fills MyMessageViewHolder's message, read-state and time TextViews from the item view, and
 * allows unbind only once.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyMessageViewHolder_ViewBinding implements Unbinder {
    private MyMessageViewHolder b;

    @UiThread
    public MyMessageViewHolder_ViewBinding(MyMessageViewHolder source, View target) {
        b = source;
        // Each id must exist and be a TextView, or the lookup throws while the holder is built.
        source.messageTextView = Utils.findRequiredViewAsType(target, R.id.message_textview, "field 'messageTextView'", TextView.class);
        source.isReadTextView = Utils.findRequiredViewAsType(target, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
        source.timeTextView = Utils.findRequiredViewAsType(target, R.id.time_textview, "field 'timeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind again throws; it clears only the holder reference, not the bound views.
        if (b == null)
            throw new IllegalStateException("Bindings already cleared.");
        b = null;
    }
}
