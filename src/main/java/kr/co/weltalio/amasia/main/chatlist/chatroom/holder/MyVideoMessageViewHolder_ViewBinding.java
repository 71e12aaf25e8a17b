package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

/**
 * Its unbind throws on every call, because no holder reference is ever stored to clear.
 */
public class MyVideoMessageViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public MyVideoMessageViewHolder_ViewBinding(MyVideoMessageViewHolder source, View target) {
        ImageView view;
        view = Utils.d(target, R.id.photo_imageview, "field 'photoImageView'", ImageView.class);
        // the holder has no field to receive the view
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
