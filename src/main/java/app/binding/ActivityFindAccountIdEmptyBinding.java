/*
 * Holds typed references to the views of the activity_find_account_id_empty layout: a LinearLayout
 * root, an explanatory TextView and two Buttons. Either inflate path ends in bind, which looks up
 * every child once and fails fast with the missing view's resource name, so a constructed binding
 * always has all four references set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ActivityFindAccountIdEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final Button signupButton;

  private ActivityFindAccountIdEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactButton, @NonNull TextView explainTextView,
      @NonNull Button signupButton) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.explainTextView = explainTextView;
    this.signupButton = signupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindAccountIdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindAccountIdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so parent only supplies layout params and inflate returns
    // the layout's own root, which bind needs; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_find_account_id_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindAccountIdEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // After a break, id still holds the last ID tried, so if both explainTextView and signupButton
    // are absent only explainTextView is reported.
    missingId: {
      id = R.id.explainTextView;
      TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.find_id_empty_contact_btn;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.find_id_empty_signup_btn;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ActivityFindAccountIdEmptyBinding((LinearLayout) rootView, contactButton,
          explainTextView, signupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
