/*
 * Wraps one chat-list row inflated from item_chat_list and gives typed access to its nine
 * looked-up child views plus the root. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id, then either builds the binding or throws an error naming the
 * first missing id. The constructor is private, so callers get instances only through inflate or
 * bind, and every field is final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class ChatListItemBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TextView lastMsgTextView;

  public final TextView nameTextView;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * RelativeLayout object.
   */
  public final RelativeLayout itemLayout;

  public final ImageView pinImageView;

  public final GradeImageView profileImageView;

  public final ImageView publishImageView;

  public final TextView publishRemainDaysTextView;

  public final ImageView starImageView;

  public final TextView timeTextView;

  public final TextView unreadTextView;

  /**
   * Private, so every instance comes from bind after all nine child lookups have succeeded; no
   * argument is null at this point.
   */
  private ChatListItemBinding(RelativeLayout root, TextView lastMsgTextView,
      TextView nameTextView, RelativeLayout itemLayout,
      ImageView pinImageView, GradeImageView profileImageView,
      ImageView publishImageView, TextView publishRemainDaysTextView,
      ImageView starImageView, TextView timeTextView,
      TextView unreadTextView) {
    this.root = root;
    this.lastMsgTextView = lastMsgTextView;
    this.nameTextView = nameTextView;
    this.itemLayout = itemLayout;
    this.pinImageView = pinImageView;
    this.profileImageView = profileImageView;
    this.publishImageView = publishImageView;
    this.publishRemainDaysTextView = publishRemainDaysTextView;
    this.starImageView = starImageView;
    this.timeTextView = timeTextView;
    this.unreadTextView = unreadTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ChatListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent while
    // the step below handles insertion. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatListItemBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lastmsg_textview;
      TextView lastMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTextView == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error, and only after the first two lookups have succeeded.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.pin_imageview;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      GradeImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.publish_imageview;
      ImageView publishImageView = ViewBindings.findChildViewById(rootView, id);
      if (publishImageView == null) {
        break missingId;
      }

      id = R.id.publish_remain_days_textview;
      TextView publishRemainDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishRemainDaysTextView == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unread_textview;
      TextView unreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadTextView == null) {
        break missingId;
      }

      return new ChatListItemBinding((RelativeLayout) rootView, lastMsgTextView, nameTextView,
          itemLayout, pinImageView, profileImageView, publishImageView, publishRemainDaysTextView,
          starImageView, timeTextView, unreadTextView);
    }
    // Example: if pin_imageview is absent, id still holds R.id.pin_imageview when the block is
    // left, so the message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
