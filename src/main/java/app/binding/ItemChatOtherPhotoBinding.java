/*
 * Holds typed references to the views of the item_chat_other_photo layout. The root is a
 * ConstraintLayout with a nested ConstraintLayout content area, a content photo, a profile image,
 * auto-delete, expired and lock image views, and nickname, time and unread-count texts. inflate
 * builds the tree from the layout resource, attaches it to the given parent only on request, and
 * passes the root to bind. bind fetches nine children in a fixed order and constructs the binding
 * only if all of them exist; the first missing id is reported by name in a NullPointerException.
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

public final class ItemChatOtherPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  /**
   * A nested ConstraintLayout. Lookups search the whole tree beneath the root, so the other fields
   * are found whether or not they sit inside this area.
   */
  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhotoImageView;

  @NonNull
  public final AppCompatImageView expiredIconImageView;

  @NonNull
  public final AppCompatImageView lockIconImageView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ItemChatOtherPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhotoImageView,
      @NonNull AppCompatImageView expiredIconImageView,
      @NonNull AppCompatImageView lockIconImageView, @NonNull AppCompatTextView nicknameTextView,
      @NonNull AppCompatImageView profileImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.contentPhotoImageView = contentPhotoImageView;
    this.expiredIconImageView = expiredIconImageView;
    this.lockIconImageView = lockIconImageView;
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

  /**
   * Only the three-argument form exists. Passing the parent with attachToParent false gives the
   * item parent-based layout params while leaving attachment to the caller.
   */
  @NonNull
  public static ItemChatOtherPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_other_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup overwrites id before searching, so after a break id is the one that returned
    // null. For example, if lockIconImageView is missing, four views were found and the message
    // names the lock icon's id.
    missingId: {
      id = R.id.autoDeleteImageView;
      // findChildViewById is generic, so the AppCompatImageView type is checked at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // breaking.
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

      id = R.id.expiredIconImageView;
      AppCompatImageView expiredIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (expiredIconImageView == null) {
        break missingId;
      }

      id = R.id.lockIconImageView;
      AppCompatImageView lockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockIconImageView == null) {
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

      // Reached only when all nine children have resolved; the root cast requires a
      // ConstraintLayout.
      return new ItemChatOtherPhotoBinding((ConstraintLayout) rootView, autoDeleteImageView,
          contentArea, contentPhotoImageView, expiredIconImageView, lockIconImageView,
          nicknameTextView, profileImageView, timeTextView, unreadCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
