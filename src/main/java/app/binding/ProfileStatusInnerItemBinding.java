/*
 * Inflates or binds a profile status item whose ConstraintLayout root contains a default info
 * text, a back image, a profile image and a status text. inflate builds the view and always routes
 * it through bind, so every instance has passed the same four lookups. bind checks the ids in
 * field order and throws on the first one not found, naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileStatusInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup's generic result is assigned without an explicit cast, so a view under
   * defaultInfoTextView that is not an AppCompatTextView fails the assignment with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView defaultInfoText;

  @NonNull
  public final ImageView profileBackImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatTextView statusText;

  private ProfileStatusInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView defaultInfoText, @NonNull ImageView profileBackImage,
      @NonNull ImageView profileImage, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.defaultInfoText = defaultInfoText;
    this.profileBackImage = profileBackImage;
    this.profileImage = profileImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStatusInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_status_inner_type01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStatusInnerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.defaultInfoTextView;
      AppCompatTextView defaultInfoText = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoText == null) {
        break missingId;
      }

      id = R.id.profileBackView;
      ImageView profileBackImage = ViewBindings.findChildViewById(rootView, id);
      if (profileBackImage == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the four children are already known to be
      // non-null here.
      return new ProfileStatusInnerItemBinding((ConstraintLayout) rootView, defaultInfoText,
          profileBackImage, profileImage, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
