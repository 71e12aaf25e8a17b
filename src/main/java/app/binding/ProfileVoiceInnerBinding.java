/*
 * Binds the voice-profile row inflated from item_profile_voice_inner_type01, giving typed handles
 * to a content area, two text views, two image views and a progress bar. bind checks each id in
 * turn; when all exist, it wraps them together with the LinearLayout root, and otherwise it throws
 * NullPointerException naming the first missing one. inflate always ends by calling bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileVoiceInnerBinding implements ViewBinding {
  private final LinearLayout root;

  public final ConstraintLayout contentArea;

  public final AppCompatTextView defaultInfoTextView;

  public final AppCompatImageView playerStateImageView;

  public final AppCompatTextView playerStateTextView;

  public final ImageView profileImageView;

  public final ProgressBar progressBar;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ProfileVoiceInnerBinding(LinearLayout root,
      ConstraintLayout contentArea, AppCompatTextView defaultInfoTextView,
      AppCompatImageView playerStateImageView,
      AppCompatTextView playerStateTextView, ImageView profileImageView,
      ProgressBar progressBar) {
    this.root = root;
    this.contentArea = contentArea;
    this.defaultInfoTextView = defaultInfoTextView;
    this.playerStateImageView = playerStateImageView;
    this.playerStateTextView = playerStateTextView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ProfileVoiceInnerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params; if
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_profile_voice_inner_type01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileVoiceInnerBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: if contentArea and progressBar are both missing, the block is left at this first
      // check and the message names contentArea; progressBar is never looked up.
      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.defaultInfoTextView;
      AppCompatTextView defaultInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoTextView == null) {
        break missingId;
      }

      id = R.id.playerStateImageView;
      AppCompatImageView playerStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerStateImageView == null) {
        break missingId;
      }

      id = R.id.playerStateTextView;
      AppCompatTextView playerStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerStateTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, and only
      // after all six lookups have passed.
      return new ProfileVoiceInnerBinding((LinearLayout) rootView, contentArea, defaultInfoTextView,
          playerStateImageView, playerStateTextView, profileImageView, progressBar);
    }
    // id holds whichever lookup failed, because each check assigns it just before searching; the
    // full resource name comes from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
