/*
 * Ties the login screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_login and hands its root to bind. bind looks up the eleven required child
 * views by id and passes them, with the root, to the private constructor. The resulting object
 * only holds references, so each field is set once and points into the same hierarchy that getRoot
 * returns for display. If a lookup finds nothing, bind stops with a NullPointerException naming
 * the missing id, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteIdButton;

  @NonNull
  public final ImageButton deletePwdButton;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayout idLoginInfo;

  @NonNull
  public final TextView inputIdErrorTextView;

  @NonNull
  public final TextView inputPasswordErrorTextView;

  @NonNull
  public final DefaultButton loginButton;

  @NonNull
  public final TextView loginFindPwd;

  @NonNull
  public final EditText loginId;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final CheckBox passwordShowPwdCheckBox;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all of
   * bind's null checks.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton deleteIdButton,
      @NonNull ImageButton deletePwdButton, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayout idLoginInfo, @NonNull TextView inputIdErrorTextView,
      @NonNull TextView inputPasswordErrorTextView, @NonNull DefaultButton loginButton,
      @NonNull TextView loginFindPwd, @NonNull EditText loginId, @NonNull EditText loginPassword,
      @NonNull CheckBox passwordShowPwdCheckBox) {
    this.rootView = rootView;
    this.deleteIdButton = deleteIdButton;
    this.deletePwdButton = deletePwdButton;
    this.header = header;
    this.idLoginInfo = idLoginInfo;
    this.inputIdErrorTextView = inputIdErrorTextView;
    this.inputPasswordErrorTextView = inputPasswordErrorTextView;
    this.loginButton = loginButton;
    this.loginFindPwd = loginFindPwd;
    this.loginId = loginId;
    this.loginPassword = loginPassword;
    this.passwordShowPwdCheckBox = passwordShowPwdCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root that takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. The parent is still passed so that the root gets layout params
    // that match it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup and breaks out of this block at the first null.
    // The code after the block therefore runs only for a missing view, and id then holds that
    // view's id. For example, if login_id is absent, the eight lookups before it succeed, id ends
    // as R.id.login_id, and login_password is never searched.
    missingId: {
      id = R.id.bt_delete_id;
      // findChildViewById searches the views beneath rootView, and the result is assigned to the
      // declared type. A view of a different class under this id fails with ClassCastException
      // rather than coming back as null.
      ImageButton deleteIdButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd;
      ImageButton deletePwdButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePwdButton == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_login_info;
      LinearLayout idLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (idLoginInfo == null) {
        break missingId;
      }

      id = R.id.inputIdErrorTextView;
      TextView inputIdErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputIdErrorTextView == null) {
        break missingId;
      }

      id = R.id.inputPasswordErrorTextView;
      TextView inputPasswordErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordErrorTextView == null) {
        break missingId;
      }

      id = R.id.login_button;
      DefaultButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_find_pwd;
      TextView loginFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginFindPwd == null) {
        break missingId;
      }

      id = R.id.login_id;
      EditText loginId = ViewBindings.findChildViewById(rootView, id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.password_show_pwd_checkBox;
      CheckBox passwordShowPwdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordShowPwdCheckBox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast to ConstraintLayout throws
      // ClassCastException if the root is another class.
      return new ActivityLoginBinding((ConstraintLayout) rootView, deleteIdButton, deletePwdButton,
          header, idLoginInfo, inputIdErrorTextView, inputPasswordErrorTextView, loginButton,
          loginFindPwd, loginId, loginPassword, passwordShowPwdCheckBox);
    }
    // getResourceName gives the full resource name, so a missing login field produces a message
    // ending in id/login_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
