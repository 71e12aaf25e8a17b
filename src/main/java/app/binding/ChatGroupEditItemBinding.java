/*
 * Gives typed access to the five views of a chat-group edit list item: two image views, an edit
 * text and two linear layouts inside a frame-layout root. inflate creates the item's view tree and
 * bind resolves each child by id in a fixed order, building the object only when all five are
 * found. A failed lookup raises an exception naming the id, so holders of an instance can use
 * every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ChatGroupEditItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dragImageView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final LinearLayout newLayout;

  private ChatGroupEditItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dragImageView, @NonNull LinearLayout editLayout,
      @NonNull EditText inputEditText, @NonNull ImageView minusImageView,
      @NonNull LinearLayout newLayout) {
    this.rootView = rootView;
    this.dragImageView = dragImageView;
    this.editLayout = editLayout;
    this.inputEditText = inputEditText;
    this.minusImageView = minusImageView;
    this.newLayout = newLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers always state a parent and whether to
   * attach; with attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ChatGroupEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupEditItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the exception reports the
    // first one reached, for example dragImageView before newLayout.
    missingId: {
      id = R.id.dragImageView;
      ImageView dragImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragImageView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.minusImageView;
      ImageView minusImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusImageView == null) {
        break missingId;
      }

      id = R.id.newLayout;
      LinearLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type throws
      // ClassCastException here, after all five lookups have passed.
      return new ChatGroupEditItemBinding((FrameLayout) rootView, dragImageView, editLayout,
          inputEditText, minusImageView, newLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
