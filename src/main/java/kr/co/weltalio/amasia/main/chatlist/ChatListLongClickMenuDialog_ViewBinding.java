/*
 * Binds the views of the chat list long-press menu dialog into its fields. The name label is
 * fetched as a TextView, while the room name, block and exit entries are fetched as plain views.
 * unbind clears only this object's reference to the dialog.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weltalio.chuluvs.R;

public class ChatListLongClickMenuDialog_ViewBinding implements Unbinder {
  private ChatListLongClickMenuDialog target;

  @UiThread
  public ChatListLongClickMenuDialog_ViewBinding(ChatListLongClickMenuDialog target) {
    // Searches the whole dialog window through its decor view, so the dialog's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatListLongClickMenuDialog_ViewBinding(ChatListLongClickMenuDialog target, View source) {
    this.target = target;
    // Each lookup throws when its view is absent from source or has another type.
    target.nameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_textview,
        "field 'nameTextView'", TextView.class);
    target.roomNameButton = butterknife.internal.Utils.findRequiredView(source, R.id.room_name_textview,
        "field 'roomNameButton'");
    target.blockButton = butterknife.internal.Utils.findRequiredView(source, R.id.block_textview,
        "field 'blockButton'");
    target.exitButton = butterknife.internal.Utils.findRequiredView(source, R.id.exit_textview,
        "field 'exitButton'");
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
