/*
 * Binds the item_chat_system_star row layout. inflate builds it under a given parent, and bind
 * finds four TextViews and one ImageView by id and stores them with the LinearLayout root. Only
 * the three-argument inflate exists, so callers always name a parent, which may be null, and
 * whether to attach. bind throws a NullPointerException naming the first id it could not find, so
 * a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemChatSystemStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isReadTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView starTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemChatSystemStarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isReadTextView, @NonNull TextView messageTextView,
      @NonNull ImageView starImageView, @NonNull TextView starTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.isReadTextView = isReadTextView;
    this.messageTextView = messageTextView;
    this.starImageView = starImageView;
    this.starTextView = starTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but not attached, so it gets the parent's layout params
    // while the call returns the row's own root.
    View root = inflater.inflate(R.layout.item_chat_system_star, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemStarBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The ids here use snake_case names such as star_imageview, while the fields are camelCase;
    // this block fixes the mapping. For example, if star_imageview is missing, the two text views
    // before it are found, id stays R.id.star_imageview, and the message ends in
    // id/star_imageview.
    missingId: {
      id = R.id.is_read_textview;
      TextView isReadTextView = ViewBindings.findChildViewById(rootView, id);
      if (isReadTextView == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.star_textview;
      TextView starTextView = ViewBindings.findChildViewById(rootView, id);
      if (starTextView == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a LinearLayout.
      return new ItemChatSystemStarBinding((LinearLayout) rootView, isReadTextView, messageTextView,
          starImageView, starTextView, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
