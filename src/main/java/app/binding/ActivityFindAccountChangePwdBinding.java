/*
 * Holds typed references to the views of the activity_find_account_change_pwd layout so callers
 * avoid repeated lookups. inflate creates the layout and hands its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up ten child views in a fixed order. It
 * either passes all of them to the private constructor or throws NullPointerException naming the
 * first id it could not find. Every field is final, so an instance stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityFindAccountChangePwdBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final EditText passwordChangeEditText1;

  @NonNull
  public final EditText passwordChangeEditText2;

  @NonNull
  public final Button passwordChangeNextBtn;

  @NonNull
  public final TextView passwordChangePwdError1;

  @NonNull
  public final TextView passwordChangePwdError2;

  @NonNull
  public final CheckBox passwordChangeShowPwdCheckBox1;

  @NonNull
  public final CheckBox passwordChangeShowPwdCheckBox2;

  @NonNull
  public final TextView passwordChangeTextView1;

  @NonNull
  public final TextView passwordChangeTextView2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFindAccountChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull EditText passwordChangeEditText1,
      @NonNull EditText passwordChangeEditText2, @NonNull Button passwordChangeNextBtn,
      @NonNull TextView passwordChangePwdError1, @NonNull TextView passwordChangePwdError2,
      @NonNull CheckBox passwordChangeShowPwdCheckBox1,
      @NonNull CheckBox passwordChangeShowPwdCheckBox2,
      @NonNull TextView passwordChangeTextView1, @NonNull TextView passwordChangeTextView2) {
    this.rootView = rootView;
    this.header = header;
    this.passwordChangeEditText1 = passwordChangeEditText1;
    this.passwordChangeEditText2 = passwordChangeEditText2;
    this.passwordChangeNextBtn = passwordChangeNextBtn;
    this.passwordChangePwdError1 = passwordChangePwdError1;
    this.passwordChangePwdError2 = passwordChangePwdError2;
    this.passwordChangeShowPwdCheckBox1 = passwordChangeShowPwdCheckBox1;
    this.passwordChangeShowPwdCheckBox2 = passwordChangeShowPwdCheckBox2;
    this.passwordChangeTextView1 = passwordChangeTextView1;
    this.passwordChangeTextView2 = passwordChangeTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach; the root's layout_ attributes
   * then yield no layout params.
   */
  @NonNull
  public static ActivityFindAccountChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAccountChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root, not parent, which is what bind needs;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_find_account_change_pwd, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each result is cast to the declared type of its local; a view
   * with the right id but another class fails with ClassCastException rather than returning null.
   */
  @NonNull
  public static ActivityFindAccountChangePwdBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: each lookup sets id first, then breaks on null, so
    // after the block id holds the first missing id; e.g. if header is found but
    // password_change_edit_text1 is not, that id is named and later views are never checked.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.password_change_edit_text1;
      EditText passwordChangeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeEditText1 == null) {
        break missingId;
      }

      id = R.id.password_change_edit_text2;
      EditText passwordChangeEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeEditText2 == null) {
        break missingId;
      }

      id = R.id.password_change_next_btn;
      Button passwordChangeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeNextBtn == null) {
        break missingId;
      }

      id = R.id.password_change_pwd_error1;
      TextView passwordChangePwdError1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangePwdError1 == null) {
        break missingId;
      }

      id = R.id.password_change_pwd_error2;
      TextView passwordChangePwdError2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangePwdError2 == null) {
        break missingId;
      }

      id = R.id.password_change_show_pwd_checkBox1;
      CheckBox passwordChangeShowPwdCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeShowPwdCheckBox1 == null) {
        break missingId;
      }

      id = R.id.password_change_show_pwd_checkBox2;
      CheckBox passwordChangeShowPwdCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeShowPwdCheckBox2 == null) {
        break missingId;
      }

      id = R.id.password_change_textView1;
      TextView passwordChangeTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeTextView1 == null) {
        break missingId;
      }

      id = R.id.password_change_textView2;
      TextView passwordChangeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeTextView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityFindAccountChangePwdBinding((ConstraintLayout) rootView, header,
          passwordChangeEditText1, passwordChangeEditText2, passwordChangeNextBtn,
          passwordChangePwdError1, passwordChangePwdError2, passwordChangeShowPwdCheckBox1,
          passwordChangeShowPwdCheckBox2, passwordChangeTextView1, passwordChangeTextView2);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
