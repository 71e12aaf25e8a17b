/*
 * Binding for MyVideoMessageViewHolder that checks that the item view holds a photo_imageview
 * ImageView and stores nothing.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

/**
 * It keeps no holder reference, so unbind has nothing to clear and does nothing.
 */
public class MyVideoMessageViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public MyVideoMessageViewHolder_ViewBinding(MyVideoMessageViewHolder source, View target) {
        ImageView view;
        // The lookup throws if the id is missing or is not an ImageView; the view it finds is not
        // assigned to the holder.
        view = Utils.findRequiredViewAsType(target, R.id.photo_imageview, "field 'photoImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
