/*
 * Connects a PurchaseStarDialog to its inflated views. The constructor looks up the balance label,
 * the close button and the eight row layouts by id, and unbind clears those references again. An
 * instance can be unbound once; a second call throws.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class PurchaseStarDialog_ViewBinding implements Unbinder {
  private PurchaseStarDialog target;

  private View closeButton;

  @UiThread
  public PurchaseStarDialog_ViewBinding(PurchaseStarDialog target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view has another type, so the layout must
    // supply every id listed.
    target.userStarView = Utils.findRequiredViewAsType(source, R.id.user_star, "field 'userStarView'", TextView.class);
    closeButton = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a quick double
    // tap closes the dialog only once.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
    // The array order, star_layout1 to star_layout8, is the index order that bindStarOptions uses
    // to match options to rows.
    target.purchaseStarLayous = Utils.listFilteringNull(new LinearLayout[] {Utils.findRequiredViewAsType(source, R.id.star_layout1, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout2, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout3, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout4, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout5, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout6, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout7, "field 'purchaseStarLayous'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.star_layout8, "field 'purchaseStarLayous'", LinearLayout.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseStarDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userStarView = null;
    target.purchaseStarLayous = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
