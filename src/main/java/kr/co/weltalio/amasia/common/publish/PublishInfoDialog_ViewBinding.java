/*
 * Connects PublishInfoDialog's three views and its OK button to the dialog, and undoes that on
 * unbind. The button gets a debouncing listener that calls onClickOk. unbind nulls the fields,
 * removes that listener and clears the target, so calling it twice throws.
 */
package kr.co.weltalio.amasia.common.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class PublishInfoDialog_ViewBinding implements Unbinder {
  private PublishInfoDialog target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View okView;

  @UiThread
  public PublishInfoDialog_ViewBinding(PublishInfoDialog target, View source) {
    this.target = target;

    target.infoTextView =
      Utils.findRequiredViewAsType(source, R.id.info_textview, "field 'infoTextView'", TextView.class);
    target.titleTextView =
      Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextView'", TextView.class);
    target.gradeImageView =
      Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", GradeImageView.class);
    // The quoted method name appears in the error message if the layout has no OK button.
    okView = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClickOk'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it forwards one to
    // onClickOk.
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }


  @Override
  public void unbind() {
    PublishInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.titleTextView = null;
    target.gradeImageView = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
