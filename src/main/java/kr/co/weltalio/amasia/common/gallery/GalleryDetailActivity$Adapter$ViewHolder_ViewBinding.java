/*
 * Binds the three views of one image cell, the image, the selection overlay and its order number,
 * into a GalleryDetailActivity grid holder. unbind clears them.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GalleryDetailActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailActivity.Adapter.ViewHolder target;

  @UiThread
  public GalleryDetailActivity$Adapter$ViewHolder_ViewBinding(
      GalleryDetailActivity.Adapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    // Required lookups throw when the cell layout lacks the id or holds another view type.
    target.selectedView = Utils.findRequiredViewAsType(source, R.id.selected_view, "field 'selectedView'", RelativeLayout.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_textview, "field 'orderTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailActivity.Adapter.ViewHolder target = this.target;
    // target is nulled first, so any repeat unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.selectedView = null;
    target.orderTextView = null;
  }
}
