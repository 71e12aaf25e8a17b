/*
 * Binds the views of one chat list row into the fields of a ChatListAdapter.ViewHolder. The
 * constructor looks up seven views in source by id, checks each one against its expected class and
 * assigns it. unbind then drops the link to the holder.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can tell a first call from a repeat; it becomes null after unbind.
   */
  private ChatListAdapter.ViewHolder target;

  /**
   * source must be the row view that holds every listed id. When a lookup fails, the quoted field
   * name appears in the exception text.
   */
  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is absent from source or has another type.
    target.parentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent_layout,
        "field 'parentLayout'", RelativeLayout.class);
    target.profileImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.profile_imageview,
        "field 'profileImageView'", GradeImageView.class);
    target.nameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_textview,
        "field 'nameTextView'", TextView.class);
    target.lastMessageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lastmsg_textview,
        "field 'lastMessageTextView'", TextView.class);
    target.timeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time_textview,
        "field 'timeTextView'", TextView.class);
    target.unreadTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unread_textview,
        "field 'unreadTextView'", TextView.class);
    target.starImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.star_imageview,
        "field 'starImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws. Clearing target does not null the holder's view fields, which keep
    // their views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
