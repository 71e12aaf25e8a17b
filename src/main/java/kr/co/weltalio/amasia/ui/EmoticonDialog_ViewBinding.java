/*
 * Connects an EmoticonDialog's annotated fields to views found by id under the given root, and
 * wires the close button to onClickCloseBtn. The constructor fills viewPager, the two tab buttons,
 * the seven dots and both dot drawables. unbind later clears the view references and the click
 * listener, and it may run only once.
 */
package kr.co.weltalio.amasia.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class EmoticonDialog_ViewBinding implements Unbinder {
  private EmoticonDialog target;

  private View closeButtonView;

  @UiThread
  public EmoticonDialog_ViewBinding(final EmoticonDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field or method when the id is absent
    // from the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onClickCloseBtn'");
    closeButtonView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloseBtn();
      }
    });
    // Array order fixes the tab index the dialog uses: emoticon1_btn is 0 and emoticon2_btn is 1.
    target.emoticonTabs = Utils.arrayFilteringNull(new ImageButton[]{Utils.findRequiredViewAsType(source, R.id.emoticon1_btn, "field 'emoticonTabs'", ImageButton.class), Utils.findRequiredViewAsType(source, R.id.emoticon2_btn, "field 'emoticonTabs'", ImageButton.class)});
    // The order dot0 to dot6 matches the page index compared in onPageSelected.
    target.dots = Utils.arrayFilteringNull(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.dot0, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot1, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot2, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot3, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot4, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot5, "field 'dots'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot6, "field 'dots'", ImageView.class)});
    Context context = source.getContext();
    target.dotOff = ContextCompat.getDrawable(context, R.drawable.icon_dot_copy_unselected);
    target.dotOn = ContextCompat.getDrawable(context, R.drawable.icon_dot_copy_selected);
  }

  @Override
  public void unbind() {
    EmoticonDialog target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.emoticonTabs = null;
    target.dots = null;

    // Detaches the listener so the button no longer calls back into the dialog.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
