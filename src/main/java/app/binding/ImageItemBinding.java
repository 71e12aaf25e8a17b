/*
 * Wraps the item_image layout, a RelativeLayout whose required children are a zoomable PhotoView,
 * close and auto-delete image buttons, a chat room container, a profile image, and name and time
 * text. There is only a three-argument inflate, so every caller must state whether the root is
 * added to a parent. It inflates and delegates to bind. bind resolves all seven children by ID and
 * constructs the object only when each one is found. If any lookup fails, bind throws instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltalio.chuluvs.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton chatRoomAutoDeleteButton;

  @NonNull
  public final LinearLayout chatRoomView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PhotoView photoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView timeText;

  private ImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton chatRoomAutoDeleteButton, @NonNull LinearLayout chatRoomView,
      @NonNull ImageButton closeButton, @NonNull PhotoView photoImage, @NonNull TextView nameText,
      @NonNull ImageView profileImage, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.chatRoomAutoDeleteButton = chatRoomAutoDeleteButton;
    this.chatRoomView = chatRoomView;
    this.closeButton = closeButton;
    this.photoImage = photoImage;
    this.nameText = nameText;
    this.profileImage = profileImage;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value of inflate
    // equal to the new root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the shared
    // error path after it.
    missingId: {
      id = R.id.chat_room_auto_delete_btn;
      ImageButton chatRoomAutoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAutoDeleteButton == null) {
        break missingId;
      }

      id = R.id.chat_room_view;
      LinearLayout chatRoomView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // findChildViewById returns its result typed by the assignment, so a view under imageview
      // that is not a PhotoView fails here with ClassCastException rather than with the
      // missing-view error.
      id = R.id.imageview;
      PhotoView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every child lookup has
      // already succeeded.
      return new ImageItemBinding((RelativeLayout) rootView, chatRoomAutoDeleteButton, chatRoomView,
          closeButton, photoImage, nameText, profileImage, timeText);
    }
    // Example: with chat_room_view present but close_btn absent, id still holds close_btn, and the
    // thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
