/*
 * Binding for ProfileMyFemale. It runs the base binding, then binds five extra views and wires pin
 * and first-message taps to their abstract handlers through debouncing listeners. The clickable
 * views are held in fields, and unbinding goes through the inherited base unbind.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ProfileMyFemale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMyFemale target;

  private View pinView;

  private View firstMsgView;

  @UiThread
  public ProfileMyFemale_ViewBinding(final ProfileMyFemale target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.chatPinTextView = Utils.findRequiredViewAsType(source, R.id.chat_pin_textview, "field 'chatPinTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    // The pin_textview id is stored in pinValueView, so the field name and the id differ.
    target.pinValueView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinValueView'", TextView.class);
    target.firstAlertImageView = Utils.findRequiredViewAsType(source, R.id.first_msg_alret, "field 'firstAlertImageView'", ImageView.class);
    // Each clickable id must exist in the inflated layout, or findRequiredView throws while the
    // view is still being constructed.
    view = Utils.findRequiredView(source, R.id.pin, "method 'onClickPin'");
    pinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_msg, "method 'onClickFirstMsg'");
    firstMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFirstMsg();
      }
    });
  }
}
