/*
 * ButterKnife binding for ProfileBackgroundImageDetailsActivity. The constructor looks up the
 * pager and the flag icon and stores them in the activity's fields. It then wires the close,
 * choice and delete buttons to the activity's single clicked handler through debouncing listeners.
 * The button views are kept so unbind can detach their listeners. unbind may run only once and
 * clears every field it set.
 */
package kr.co.weltalio.amasia.common.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.CustomViewPager;

public class ProfileBackgroundImageDetailsActivity_ViewBinding implements Unbinder {
  private ProfileBackgroundImageDetailsActivity target;

  private View xButtonView;

  private View choiceView;

  private View deleteView;

  @UiThread
  public ProfileBackgroundImageDetailsActivity_ViewBinding(
      final ProfileBackgroundImageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or
    // belongs to a view of another type, so the layout must contain both views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", CustomViewPager.class);
    target.flagImg = Utils.findRequiredViewAsType(source, R.id.image_detail_flag_btn, "field 'flagImg'", ImageView.class);
    // All three buttons forward the tapped view itself, which is how clicked tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.image_detail_x_btn, "method 'clicked'");
    xButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_choice, "method 'clicked'");
    choiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_detail_delete, "method 'clicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileBackgroundImageDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.flagImg = null;
    xButtonView.setOnClickListener(null);
    xButtonView = null;
    choiceView.setOnClickListener(null);
    choiceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
