/*
 * ButterKnife binding for SwitchButton: the constructor fills the on field and forwards taps on
 * the layout view to onClick through a debounced listener, and unbind reverses both and can
 * succeed once.
 */
package kr.co.weltalio.amasia.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SwitchButton_ViewBinding implements Unbinder {
  private SwitchButton target;

  /**
   * Kept so unbind can detach the click listener attached here.
   */
  private View layoutView;

  @UiThread
  public SwitchButton_ViewBinding(final SwitchButton target, View source) {
    this.target = target;

    target.on = Utils.findRequiredViewAsType(source, R.id.on, "field 'on'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and the listener means a later tap on the layout no longer reaches
    // onClick.
    target.on = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
