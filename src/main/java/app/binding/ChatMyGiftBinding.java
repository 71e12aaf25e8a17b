/*
 * Holds typed references to the views of the item_chat_my_gift layout. inflate builds the tree and
 * passes its root to bind. bind looks up eight required children in a fixed order and stops at the
 * first missing one to report it. Otherwise it builds a holder whose public fields stay fixed for
 * its life, and getRoot returns the outer ConstraintLayout.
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

public final class ChatMyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView autoDeleteImage;

  @NonNull
  public final LottieAnimationView contentAnimation;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ConstraintLayout subContentArea;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unreadCountText;

  private ChatMyGiftBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView autoDeleteImage,
      @NonNull LottieAnimationView contentAnimation, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentImage, @NonNull AppCompatTextView messageText,
      @NonNull ConstraintLayout subContentArea, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unreadCountText) {
    this.root = root;
    this.autoDeleteImage = autoDeleteImage;
    this.contentAnimation = contentAnimation;
    this.contentArea = contentArea;
    this.contentImage = contentImage;
    this.messageText = messageText;
    this.subContentArea = subContentArea;
    this.timeText = timeText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so
    // attachment is done by hand afterwards. The parent is still used to build the root's layout
    // params. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_chat_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyGiftBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so when a lookup breaks out of the labeled block the
    // message below names exactly the first absent view.
    int id;
    // Leaving this block by break skips the return. Only getting through all eight checks builds
    // the binding.
    missingId: {
      id = R.id.autoDeleteImageView;
      AppCompatImageView autoDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteImage == null) {
        break missingId;
      }

      id = R.id.contentAnimationView;
      LottieAnimationView contentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimation == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subContentArea;
      ConstraintLayout subContentArea = ViewBindings.findChildViewById(rootView, id);
      if (subContentArea == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      AppCompatTextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the passed view itself must be a ConstraintLayout. If
      // it is not, the cast throws ClassCastException even though every child was found.
      return new ChatMyGiftBinding((ConstraintLayout) rootView, autoDeleteImage, contentAnimation,
          contentArea, contentImage, messageText, subContentArea, timeText, unreadCountText);
    }
    // Example: if the layout lacks timeTextView, the six earlier lookups succeed and id is left at
    // timeTextView. The exception text is then the fixed prefix followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
