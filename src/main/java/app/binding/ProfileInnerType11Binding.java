/*
 * Gives typed access to a profile item with a linear-layout root holding four image views and
 * three text views. inflate produces the view tree and bind resolves the seven views in a fixed
 * order, passing them to the private constructor only when every lookup succeeds. A missing view
 * stops the search at once and raises a NullPointerException that names its resource id, so
 * callers never receive a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileInnerType11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatImageView, unlike the other image fields; the lookup result is cast to this
   * type on assignment, so the view under this id must be one.
   */
  @NonNull
  public final AppCompatImageView badgeImageView;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final AppCompatTextView defaultInfoTextView;

  @NonNull
  public final AppCompatTextView locationInfoTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final ImageView voiceImageView;

  private ProfileInnerType11Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView badgeImageView, @NonNull ImageView chatImageView,
      @NonNull AppCompatTextView defaultInfoTextView,
      @NonNull AppCompatTextView locationInfoTextView, @NonNull ImageView profileImageView,
      @NonNull AppCompatTextView statusTextView, @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.chatImageView = chatImageView;
    this.defaultInfoTextView = defaultInfoTextView;
    this.locationInfoTextView = locationInfoTextView;
    this.profileImageView = profileImageView;
    this.statusTextView = statusTextView;
    this.voiceImageView = voiceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInnerType11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so only its layout parameters apply during inflation;
    // attaching, if asked for, happens through addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_inner_type11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInnerType11Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order from badgeImageView to voiceImageView; for example with
    // statusTextView and voiceImageView both absent, id stops at R.id.statusTextView and only that
    // name appears in the message.
    missingId: {
      id = R.id.badgeImageView;
      AppCompatImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.chatImageView;
      ImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.defaultInfoTextView;
      AppCompatTextView defaultInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoTextView == null) {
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

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all seven lookups pass, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new ProfileInnerType11Binding((LinearLayout) rootView, badgeImageView, chatImageView,
          defaultInfoTextView, locationInfoTextView, profileImageView, statusTextView,
          voiceImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
