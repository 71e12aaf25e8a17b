/*
 * Binds EmailChangeActivity's email field and sends taps on the next button to clickedOkBtn
 * through a debounced listener; unbind nulls the field and removes the listener.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class EmailChangeActivity_ViewBinding implements Unbinder {
  private EmailChangeActivity target;

  private View viewNextBtn;

  @UiThread
  public EmailChangeActivity_ViewBinding(final EmailChangeActivity target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_change_edit_text, "field 'emailEditText'", EditText.class);
    // The button is only a click target, so just the View is kept, for removing its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.email_change_next_btn, "method 'clickedOkBtn'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedOkBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailChangeActivity target = this.target;
    // Nulling target before clearing fields makes a repeated unbind fail with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
