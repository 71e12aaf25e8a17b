/*
 * Fills RoomNameActivity's edit text, count text and header fields from its root view with
 * required typed lookups, which throw if an id is absent or has another type. unbind() clears the
 * three fields and the stored activity.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.side;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class RoomNameActivity_ViewBinding implements Unbinder {
  private RoomNameActivity target;

  @UiThread
  public RoomNameActivity_ViewBinding(RoomNameActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_textview, "field 'countTextView'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
  }

  @CallSuper
  public void unbind() {
    RoomNameActivity target = this.target;
    // Calling unbind() a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.countTextView = null;
    target.header = null;
  }
}
