/*
 * Binds the item_chat_my_emoticon_02 layout to typed fields: a ConstraintLayout root holding an
 * auto-delete icon, a content area, a photo image, a time label and an unread-count label. inflate
 * creates the tree and passes its root to bind. bind resolves the five children in a fixed order
 * and stops at the first one it cannot find, throwing with that ID's resource name. The
 * constructor is private, so bind is the only way an instance is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ChatMyEmoticon02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView autoDeleteImageView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatImageView contentPhotoImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView unreadCountTextView;

  /**
   * Parameter order must match the argument order used in bind. timeTextView and
   * unreadCountTextView share a type, and so do the two image views, so swapping either pair would
   * compile yet bind each field to the other view.
   */
  private ChatMyEmoticon02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView autoDeleteImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatImageView contentPhotoImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView unreadCountTextView) {
    this.rootView = rootView;
    this.autoDeleteImageView = autoDeleteImageView;
    this.contentArea = contentArea;
    this.contentPhotoImageView = contentPhotoImageView;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMyEmoticon02Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce layout params while keeping
    // the returned view as the item root. The view is attached only when asked.
    View root = inflater.inflate(R.layout.item_chat_my_emoticon_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMyEmoticon02Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share a single throw. A break leaves id set to the
    // ID of the child that was not found.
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

      return new ChatMyEmoticon02Binding((ConstraintLayout) rootView, autoDeleteImageView,
          contentArea, contentPhotoImageView, timeTextView, unreadCountTextView);
    }
    // getResourceName gives a name of the form package:type/entry. For example, if contentArea is
    // the first missing child, the message ends in id/contentArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
