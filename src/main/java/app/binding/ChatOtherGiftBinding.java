/*
 * Binds a chat list item layout rooted at a ConstraintLayout. It holds a profile image, nickname,
 * message, time and unread-count texts, an auto-delete icon, a content area with both an image
 * view and a Lottie animation view, and a sub-content area. inflate builds the item from its
 * layout, adds it to the given parent if asked, and passes the root to bind. bind resolves ten ids
 * one at a time and stops at the first absent view, so a binding exists only when every field is
 * non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.weltalio.chuluvs.R;

public final class ChatOtherGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and point at views inside rootView, so they stay valid for as long
   * as that view tree is in use.
   */
  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final LottieAnimationView contentAnimationView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentImageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView nicknameTextView;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final ConstraintLayout subContentArea;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  private ChatOtherGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView,
      @NonNull LottieAnimationView contentAnimationView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentImageView, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView nicknameTextView, @NonNull AppCompatImageView profileImageView,
      @NonNull ConstraintLayout subContentArea, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentAnimationView = contentAnimationView;
    this.contentArea = contentArea;
    this.contentImageView = contentImageView;
    this.messageTextView = messageTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.subContentArea = subContentArea;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOtherGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root can take layout params suited to it; the
    // inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.item_chat_other_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOtherGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each of the ten steps reuses id, so at any break id holds exactly the id whose lookup just
    // returned null.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteImageView == null) {
        break missingId;
      }

      id = R.id.contentAnimationView;
      // The generic lookup casts its result to the declared type, so a view of another class under
      // this id fails with a ClassCastException instead of giving null.
      LottieAnimationView contentAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimationView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      AppCompatImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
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

      id = R.id.subContentArea;
      ConstraintLayout subContentArea = ViewBindings.findChildViewById(rootView, id);
      if (subContentArea == null) {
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

      // This is reached only when all ten lookups succeeded. The root is cast to ConstraintLayout
      // here, after the lookups.
      return new ChatOtherGiftBinding((ConstraintLayout) rootView, autoDeleteImageView,
          contentAnimationView, contentArea, contentImageView, messageTextView, nicknameTextView,
          profileImageView, subContentArea, timeTextView, unreadCountTextView);
    }
    // Example: with unreadCountTextView absent, the nine earlier views are found and dropped, id
    // is R.id.unreadCountTextView, and the exception text ends with that resource's full name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
