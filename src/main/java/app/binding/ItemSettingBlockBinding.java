/*
 * Binds the item_setting_block layout, a ConstraintLayout row with age, local and user-name text
 * views, a sex image and a user image. inflate produces the row root and bind resolves the five
 * children in a fixed order, building the binding only when all are present and otherwise throwing
 * with the missing ID's name.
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

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class ItemSettingBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final TextView localTextView;

  @NonNull
  public final ImageView sexImageView;

  @NonNull
  public final GradeImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  private ItemSettingBlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTextView,
      @NonNull TextView localTextView, @NonNull ImageView sexImageView,
      @NonNull GradeImageView userImageView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.localTextView = localTextView;
    this.sexImageView = sexImageView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists; attach stays false in this call so inflate returns the
    // row root for bind, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // All five IDs share the item_setting_block_ prefix and are checked in the listed order; id
    // keeps the last one tried, so a missing sex image is reported even if the user image and name
    // are missing too.
    missingId: {
      id = R.id.item_setting_block_age;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.item_setting_block_local;
      TextView localTextView = ViewBindings.findChildViewById(rootView, id);
      if (localTextView == null) {
        break missingId;
      }

      id = R.id.item_setting_block_sex_image;
      ImageView sexImageView = ViewBindings.findChildViewById(rootView, id);
      if (sexImageView == null) {
        break missingId;
      }

      id = R.id.item_setting_block_user_image;
      // The generic lookup casts at this assignment, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      GradeImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.item_setting_block_user_name;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ItemSettingBlockBinding((ConstraintLayout) rootView, ageTextView, localTextView,
          sexImageView, userImageView, userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
