/*
 * Binds the detail activity's RecyclerView field and routes taps on the send view to sendResult.
 * unbind nulls the field and detaches that click handler.
 */
package kr.co.weltalio.amasia.common.gallery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class GalleryDetailActivity_ViewBinding implements Unbinder {
  private GalleryDetailActivity target;

  /**
   * Kept so unbind can detach the listener it installed.
   */
  private View sendView;

  @UiThread
  public GalleryDetailActivity_ViewBinding(final GalleryDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send, "method 'sendResult'");
    sendView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a burst of taps does not call sendResult twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendResult();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener stops later taps from reaching a target whose bindings were cleared.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
