/*
 * Binds PublishPostActivity's refresh layout, list and header, and routes the star and chat
 * buttons to sendStarBtnCB and chatBtnCB through debouncing listeners. All five views are looked
 * up as required, so the layout must contain each of them or the constructor throws. unbind nulls
 * the three fields, detaches both listeners and clears the target; calling it a second time
 * throws.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class PublishPostActivity_ViewBinding implements Unbinder {
  private PublishPostActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View starButton, chatButton;

  @UiThread
  public PublishPostActivity_ViewBinding(PublishPostActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipy, "field 'refreshLayout'", SwipyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    starButton = Utils.findRequiredView(source, R.id.star_btn, "method 'sendStarBtnCB'");
    // The debouncing listener ignores rapid repeat taps, so one quick double tap starts only one
    // star request.
    starButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendStarBtnCB();
      }
    });
    chatButton = Utils.findRequiredView(source, R.id.chat_btn, "method 'chatBtnCB'");
    chatButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatBtnCB();
      }
    });
  }

  @Override
  public void unbind() {
    PublishPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any later unbind call into the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.header = null;

    // Removing the listeners stops a late click from calling into an activity whose fields are
    // already null.
    starButton.setOnClickListener(null);
    starButton = null;
    chatButton.setOnClickListener(null);
    chatButton = null;
  }
}
