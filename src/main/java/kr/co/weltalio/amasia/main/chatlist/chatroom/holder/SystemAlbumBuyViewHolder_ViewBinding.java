/*
 * Connects SystemAlbumBuyViewHolder to its layout. The constructor looks up the four required
 * views by id, casts each to its declared type and stores it in the holder's field. unbind only
 * drops the reference to the holder.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SystemAlbumBuyViewHolder_ViewBinding implements Unbinder {

  private SystemAlbumBuyViewHolder target;

  @UiThread
  public SystemAlbumBuyViewHolder_ViewBinding(SystemAlbumBuyViewHolder target, View source) {
    this.target = target;

    target.descTextview = Utils.findRequiredViewAsType(source, R.id.text1, "field 'descTextview'", TextView.class);
    target.pinTextview = Utils.findRequiredViewAsType(source, R.id.text2, "field 'pinTextview'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.text3, "field 'timeTextview'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
