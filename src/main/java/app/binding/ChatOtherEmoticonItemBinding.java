/*
 * Binds the item_chat_other_emoticon layout to seven typed views under a ConstraintLayout root,
 * among them a nested ConstraintLayout named contentArea. inflate takes a container and an attach
 * flag and always goes through bind. bind resolves the seven ids in field order and either returns
 * a binding with every field filled or throws on the first view it cannot find. No parent-less
 * inflate overload is offered, so every caller passes the container argument, which may be null
 * when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ChatOtherEmoticonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  /**
   * This ConstraintLayout is found by id under the root, so it is a separate view from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhotoImageView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatOtherEmoticonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhotoImageView,
      @NonNull AppCompatTextView nicknameTextView, @NonNull AppCompatImageView profileImageView,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.contentPhotoImageView = contentPhotoImageView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherEmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root instead of the parent; the parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_chat_other_emoticon, parent, false);
    // With attachToParent true, parent must not be null, or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherEmoticonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each step overwrites id before its lookup, so after a break id is always the one that
    // failed. If only timeTextView is absent, the first five lookups succeed and the message names
    // timeTextView, while unreadCountTextView is never searched.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentPhotoImageView;
      AppCompatImageView contentPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentPhotoImageView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      AppCompatTextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, as in item_chat_other_emoticon; a
      // different root type throws ClassCastException.
      return new ChatOtherEmoticonItemBinding((ConstraintLayout) rootView, autoDeleteImageView,
          contentArea, contentPhotoImageView, nicknameTextView, profileImageView, timeTextView,
          unreadCountTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
