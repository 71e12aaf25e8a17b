/*
 * Fills MyPhotoMessageViewHolder's five views, two strings and two drawables from the item view
 * and its context; unbind may run only once and clears only the holder reference.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyPhotoMessageViewHolder_ViewBinding implements Unbinder {
    private MyPhotoMessageViewHolder b;

    @UiThread
    public MyPhotoMessageViewHolder_ViewBinding(MyPhotoMessageViewHolder source, View target) {
        b = source;
        // All five lookups are required and type-checked, so the photo layout must have each id
        // with the matching widget type.
        source.photoImageView = Utils.findRequiredViewAsType(target, R.id.photo_imageview, "field 'photoImageView'", ImageView.class);
        source.isReadTextView = Utils.findRequiredViewAsType(target, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
        source.timeTextView = Utils.findRequiredViewAsType(target, R.id.time_textview, "field 'timeTextView'", TextView.class);
        source.statusTextView = Utils.findRequiredViewAsType(target, R.id.status_textview, "field 'statusTextView'", TextView.class);
        source.autoDeleteImageView = Utils.findRequiredViewAsType(target, R.id.auto_delete_imageview, "field 'autoDeleteImageView'", ImageView.class);

        // Resources come from the item view's context, so the strings and icons follow that
        // context's locale and theme.
        Context context = target.getContext();
        Resources res = context.getResources();

        // Each drawable is loaded once per holder and reused on every bind, which only swaps which
        // one is set.
        source.autoDeleteOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete_on);
        source.autoDeleteOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete);
        source.readyText = res.getString(R.string.chat_room_touch_check);
        source.expiredText = res.getString(R.string.chat_room_photo_expired);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (b == null)
            throw new IllegalStateException("Bindings already cleared.");
        b = null;
    }
}
