/*
 * Fills MyEmoticonMessageViewHolder's image, read-state and time fields from the item view, and
 * rejects a second unbind.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyEmoticonMessageViewHolder_ViewBinding implements Unbinder {
    private MyEmoticonMessageViewHolder b;

    @UiThread
    public MyEmoticonMessageViewHolder_ViewBinding(MyEmoticonMessageViewHolder source, View target) {
        b = source;
        // Each lookup is required and type-checked, so the layout must contain these ids as one
        // ImageView and two TextViews.
        source.messageImageView = Utils.findRequiredViewAsType(target, R.id.message_imageview, "field 'messageImageView'", ImageView.class);
        source.isReadTextView = Utils.findRequiredViewAsType(target, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
        source.timeTextView = Utils.findRequiredViewAsType(target, R.id.time_textview, "field 'timeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the holder reference is cleared; the holder's view fields stay set.
        if (b == null)
            throw new IllegalStateException("Bindings already cleared.");
        b = null;
    }
}
