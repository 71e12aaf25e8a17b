/*
 * Binds EmailActivity's password field, show-password checkbox and next button from the layout,
 * and routes next-button taps to clickedNextBtn through a debounced listener. unbind nulls those
 * fields, removes the listener and may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  private View viewNextBtn;

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.email_password_edit_text, "field 'pwdEditText'", EditText.class);
    target.pwdShow = Utils.findRequiredViewAsType(source, R.id.email_password_show_pwd_checkBox, "field 'pwdShow'", CheckBox.class);
    // The next button is both a field and a click target, so one lookup feeds the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.email_password_next_btn, "field 'nextBtn' and method 'clickedNextBtn'");
    target.nextBtn = Utils.castView(view, R.id.email_password_next_btn, "field 'nextBtn'", Button.class);
    viewNextBtn = view;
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
    EmailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEditText = null;
    target.pwdShow = null;
    target.nextBtn = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
