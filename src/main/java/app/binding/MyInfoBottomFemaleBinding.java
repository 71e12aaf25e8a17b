/*
 * Binds the bottom section of the my-info layout item_myinfo_bottom_female, exposing nine child
 * views and the LinearLayout root. inflate creates the tree and hands it to bind, which must find
 * every child by id before the binding exists. The first absent id is reported through a
 * NullPointerException carrying its resource name. The private constructor sets each final field
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class MyInfoBottomFemaleBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView chatPinTextView;

  /**
   * Typed as plain View, so callers get no widget-specific methods; bind only requires that a view
   * with id dummy exists.
   */
  public final View dummyView;

  public final RelativeLayout firstMsgLayout;

  public final ImageView firstMsgAlertImageView;

  public final ImageView gradeImageView;

  public final TextView gradeTextView;

  public final RelativeLayout pinLayout;

  public final TextView pinTextView;

  public final RelativeLayout profileLayout;

  private MyInfoBottomFemaleBinding(LinearLayout root, TextView chatPinTextView,
      View dummyView, RelativeLayout firstMsgLayout,
      ImageView firstMsgAlertImageView, ImageView gradeImageView,
      TextView gradeTextView, RelativeLayout pinLayout,
      TextView pinTextView, RelativeLayout profileLayout) {
    this.root = root;
    this.chatPinTextView = chatPinTextView;
    this.dummyView = dummyView;
    this.firstMsgLayout = firstMsgLayout;
    this.firstMsgAlertImageView = firstMsgAlertImageView;
    this.gradeImageView = gradeImageView;
    this.gradeTextView = gradeTextView;
    this.pinLayout = pinLayout;
    this.pinTextView = pinTextView;
    this.profileLayout = profileLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MyInfoBottomFemaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root without attaching it. Attaching happens
    // only on request below, and then parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_myinfo_bottom_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyInfoBottomFemaleBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing the error names the
      // earliest one in this sequence; for example, with both pin and profile absent, the message
      // names pin.
      id = R.id.chat_pin_textview;
      TextView chatPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatPinTextView == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.first_msg;
      RelativeLayout firstMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstMsgLayout == null) {
        break missingId;
      }

      id = R.id.first_msg_alret;
      ImageView firstMsgAlertImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstMsgAlertImageView == null) {
        break missingId;
      }

      id = R.id.grade_imageview;
      ImageView gradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      id = R.id.grade_textview;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.pin;
      RelativeLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.pin_textview;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new MyInfoBottomFemaleBinding((LinearLayout) rootView, chatPinTextView, dummyView,
          firstMsgLayout, firstMsgAlertImageView, gradeImageView, gradeTextView, pinLayout,
          pinTextView, profileLayout);
    }
    // getResourceName turns the saved int id into its full package:type/entry name, so the message
    // identifies the view by name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
