/*
 * ButterKnife binding for SendStarDialog. The constructor looks up each view by id in the dialog's
 * content, fills the dialog's view fields and attaches click listeners that forward to its
 * handlers. All eight star slots share starBtnsClick, which tells them apart by view id. The close
 * and purchase buttons each have their own handler and no field on the dialog. unbind only
 * releases the target reference and can succeed once.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SendStarDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SendStarDialog target;

  /**
   * Each stored view is the one a click listener was attached to, kept alongside the field written
   * on the target.
   */
  private View star1View;

  private View star2View;

  private View star3View;

  private View star4View;

  private View star5View;

  private View star6View;

  private View star7View;

  private View star8View;

  private View closeBtnView;

  private View purchaseStarView;

  /**
   * Must run after the dialog's content view exists. Every lookup is required, so a layout missing
   * any of these ids fails here with an exception that names the field or method.
   */
  @UiThread
  public SendStarDialog_ViewBinding(final SendStarDialog target, View source) {
    this.target = target;

    target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same object serves both as the typed star1 field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.star1, "field 'star1' and method 'starBtnsClick'");
    // castView checks that the view is a RelativeLayout and throws with the given description if
    // it is not.
    target.star1 = Utils.castView(view, R.id.star1, "field 'star1'", RelativeLayout.class);
    star1View = view;
    // DebouncingOnClickListener drops a tap that follows another debounced tap before the main
    // thread has run its next posted task, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets starBtnsClick pick the amount from its id.
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star2, "field 'star2' and method 'starBtnsClick'");
    target.star2 = Utils.castView(view, R.id.star2, "field 'star2'", RelativeLayout.class);
    star2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star3, "field 'star3' and method 'starBtnsClick'");
    target.star3 = Utils.castView(view, R.id.star3, "field 'star3'", RelativeLayout.class);
    star3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star4, "field 'star4' and method 'starBtnsClick'");
    target.star4 = Utils.castView(view, R.id.star4, "field 'star4'", RelativeLayout.class);
    star4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star5, "field 'star5' and method 'starBtnsClick'");
    target.star5 = Utils.castView(view, R.id.star5, "field 'star5'", RelativeLayout.class);
    star5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star6, "field 'star6' and method 'starBtnsClick'");
    target.star6 = Utils.castView(view, R.id.star6, "field 'star6'", RelativeLayout.class);
    star6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star7, "field 'star7' and method 'starBtnsClick'");
    target.star7 = Utils.castView(view, R.id.star7, "field 'star7'", RelativeLayout.class);
    star7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star8, "field 'star8' and method 'starBtnsClick'");
    target.star8 = Utils.castView(view, R.id.star8, "field 'star8'", RelativeLayout.class);
    star8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starBtnsClick(p0);
      }
    });
    // Label fields have no click handling, so each is looked up and cast in one step.
    target.star1TextView = Utils.findRequiredViewAsType(source, R.id.star1TextView, "field 'star1TextView'", TextView.class);
    target.star2TextView = Utils.findRequiredViewAsType(source, R.id.star2TextView, "field 'star2TextView'", TextView.class);
    target.star3TextView = Utils.findRequiredViewAsType(source, R.id.star3TextView, "field 'star3TextView'", TextView.class);
    target.star4TextView = Utils.findRequiredViewAsType(source, R.id.star4TextView, "field 'star4TextView'", TextView.class);
    target.star5TextView = Utils.findRequiredViewAsType(source, R.id.star5TextView, "field 'star5TextView'", TextView.class);
    target.star6TextView = Utils.findRequiredViewAsType(source, R.id.star6TextView, "field 'star6TextView'", TextView.class);
    target.star7TextView = Utils.findRequiredViewAsType(source, R.id.star7TextView, "field 'star7TextView'", TextView.class);
    target.star8TextView = Utils.findRequiredViewAsType(source, R.id.star8TextView, "field 'star8TextView'", TextView.class);
    // The close button is bound only for its click; no dialog field refers to it.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBtn();
      }
    });
    // The purchase button likewise exists here only as a click source.
    view = Utils.findRequiredView(source, R.id.purchase_star, "method 'onClickPurchaseStarBtn'");
    purchaseStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchaseStarBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SendStarDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
