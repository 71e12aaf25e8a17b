/*
 * Binds YourPhotoMessageViewHolder to its layout and resources. The constructor finds six required
 * views by id with type checks, then loads the two auto-delete drawables and the two status
 * strings from the source view's context. unbind forgets the holder and throws if called a second
 * time.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourPhotoMessageViewHolder_ViewBinding implements Unbinder {

  private YourPhotoMessageViewHolder target;

  @UiThread
  public YourPhotoMessageViewHolder_ViewBinding(YourPhotoMessageViewHolder target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_imageview, "field 'photoImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextView'", TextView.class);
    target.autoDeleteImageView = Utils.findRequiredViewAsType(source, R.id.auto_delete_imageview, "field 'autoDeleteImageView'", ImageView.class);

    // Resources are resolved once per holder here, so bind swaps preloaded drawables and strings
    // instead of reading resources for each row. ContextCompat.getDrawable gives the drawable
    // lookup the same behavior across platform versions.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.autoDeleteOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete_on);
    target.autoDeleteOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete);
    target.readyText = res.getString(R.string.chat_room_touch_check);
    target.expiredText = res.getString(R.string.chat_room_photo_expired);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
