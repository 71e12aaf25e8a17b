/*
 * Binds PasswordChangeActivity's two password fields, two visibility checkboxes and two error
 * lines, and sends next-button taps to clickedNextBtn through a debounced listener. unbind nulls
 * those six fields, removes the listener and throws if the binding was already released.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
  private PasswordChangeActivity target;

  private View viewNextBtn;

  @UiThread
  public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the activity's
    // fields are non-null after construction.
    target.pwdEditText1 = Utils.findRequiredViewAsType(source, R.id.password_change_edit_text1, "field 'pwdEditText1'", EditText.class);
    target.pwdEditText2 = Utils.findRequiredViewAsType(source, R.id.password_change_edit_text2, "field 'pwdEditText2'", EditText.class);
    target.pwdShow1 = Utils.findRequiredViewAsType(source, R.id.password_change_show_pwd_checkBox1, "field 'pwdShow1'", CheckBox.class);
    target.pwdShow2 = Utils.findRequiredViewAsType(source, R.id.password_change_show_pwd_checkBox2, "field 'pwdShow2'", CheckBox.class);
    target.pwdErrorInfo1 = Utils.findRequiredViewAsType(source, R.id.password_change_pwd_error1, "field 'pwdErrorInfo1'", TextView.class);
    target.pwdErrorInfo2 = Utils.findRequiredViewAsType(source, R.id.password_change_pwd_error2, "field 'pwdErrorInfo2'", TextView.class);
    // The next button has no field on the activity, so only the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.password_change_next_btn, "method 'clickedNextBtn'");
    viewNextBtn = view;
    // Debounced so that a fast double tap does not start two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedNextBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEditText1 = null;
    target.pwdEditText2 = null;
    target.pwdShow1 = null;
    target.pwdShow2 = null;
    target.pwdErrorInfo1 = null;
    target.pwdErrorInfo2 = null;

    // Removing the listener drops the reference from the view to the activity.
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
