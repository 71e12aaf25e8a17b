/*
 * Gives typed access to a profile item layout with four image views and two text views under a
 * constraint layout. inflate creates the item and bind resolves each view by id in declaration
 * order, constructing the object only after all six lookups succeed. If any id is absent, bind
 * throws a NullPointerException carrying that id's resource name, so no instance ever holds a null
 * field.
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

public final class ProfileInnerType10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id is typed AppCompatImageView in the type-11 binding, so code shared between the two
   * items can rely only on the ImageView type.
   */
  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final AppCompatTextView defaultInfoTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final AppCompatTextView locationInfoTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView voiceImageView;

  private ProfileInnerType10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull AppCompatTextView defaultInfoTextView,
      @NonNull ImageView likeImageView, @NonNull AppCompatTextView locationInfoTextView,
      @NonNull ImageView profileImageView, @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.defaultInfoTextView = defaultInfoTextView;
    this.likeImageView = likeImageView;
    this.locationInfoTextView = locationInfoTextView;
    this.profileImageView = profileImageView;
    this.voiceImageView = voiceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so each caller states the parent and the attach flag; a
   * true flag requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ProfileInnerType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_inner_type10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInnerType10Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if voiceImageView is the only view missing, the first five lookups pass, id is left
    // at R.id.voiceImageView, and the break leads to an exception naming that resource.
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.defaultInfoTextView;
      AppCompatTextView defaultInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoTextView == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.locationInfoTextView;
      AppCompatTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ProfileInnerType10Binding((ConstraintLayout) rootView, badgeImageView,
          defaultInfoTextView, likeImageView, locationInfoTextView, profileImageView,
          voiceImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
