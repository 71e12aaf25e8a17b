/*
 * Binds SystemStarMessageViewHolder to its layout. The constructor resolves the star, message,
 * time and read-state text views by id and stores each in the holder, and unbind only forgets the
 * holder.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SystemStarMessageViewHolder_ViewBinding implements Unbinder {

  private SystemStarMessageViewHolder target;

  @UiThread
  public SystemStarMessageViewHolder_ViewBinding(SystemStarMessageViewHolder target, View source) {
    this.target = target;

    target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.isReadTextView = Utils.findRequiredViewAsType(source, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Guards against double unbinding: with target already null, the call throws instead of
    // succeeding a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
