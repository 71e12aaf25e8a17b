/*
 * Wraps the dialog_introduce_newbie layout, a ConstraintLayout with a button area, cancel and OK
 * text buttons, title, menu title and description text, and a profile image. The one-argument
 * inflate passes a null parent and no attachment. The three-argument inflate builds the tree,
 * optionally adds it to a parent, and hands the new root to bind. bind finds all seven children by
 * ID in a fixed order and constructs the object only if none is absent, otherwise it throws with
 * the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class IntroduceNewbieDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonArea;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView menuTitleText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView titleText;

  private IntroduceNewbieDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonArea, @NonNull TextView cancelButton,
      @NonNull TextView descriptionText, @NonNull TextView menuTitleText, @NonNull TextView okButton,
      @NonNull ImageView profileImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.menuTitleText = menuTitleText;
    this.okButton = okButton;
    this.profileImage = profileImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceNewbieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so whoever later shows
    // the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceNewbieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the returned View is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_introduce_newbie, parent, false);
    if (attachToParent) {
      // The parent must be non-null on this path; the @Nullable parameter only permits null while
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceNewbieDialogBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.buttonArea;
      ConstraintLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The ID here is menutitleTextView; renaming it in the layout without changing this line
      // makes every bind call throw.
      id = R.id.menutitleTextView;
      TextView menuTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type throws ClassCastException
      // here, after all seven children were found.
      return new IntroduceNewbieDialogBinding((ConstraintLayout) rootView, buttonArea, cancelButton,
          descriptionText, menuTitleText, okButton, profileImage, titleText);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, for example
    // one ending in id/ok_btn when ok_btn is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
