/*
 * Binds the three views of one album row, the cover thumbnail, the album name and the image count,
 * into a GalleryActivity list holder when it is constructed. unbind clears those references again.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GalleryActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryActivity.Adapter.ViewHolder target;

  @UiThread
  public GalleryActivity$Adapter$ViewHolder_ViewBinding(GalleryActivity.Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type, so the
    // layout and holder fields must stay in step.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumb_imageview, "field 'thumbImageView'", ImageView.class);
    target.albumNameTextView = Utils.findRequiredViewAsType(source, R.id.album_textview, "field 'albumNameTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity.Adapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind always throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
    target.albumNameTextView = null;
    target.countTextView = null;
  }
}
