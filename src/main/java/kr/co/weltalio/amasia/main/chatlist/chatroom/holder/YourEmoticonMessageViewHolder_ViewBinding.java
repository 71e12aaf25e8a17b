/*
 * Attaches YourEmoticonMessageViewHolder to its layout. The constructor finds the profile,
 * emoticon image, time and name views by id, checks each against its declared class and assigns it
 * to the holder field. unbind forgets the holder once and throws on a second call.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourEmoticonMessageViewHolder_ViewBinding implements Unbinder {

  private YourEmoticonMessageViewHolder target;

  @UiThread
  public YourEmoticonMessageViewHolder_ViewBinding(YourEmoticonMessageViewHolder target, View source) {
    this.target = target;

    // The profile view must be a GradeImageView in the layout, or the lookup throws with the field
    // name in its message.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.message_imageview, "field 'messageImageView'", ImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
