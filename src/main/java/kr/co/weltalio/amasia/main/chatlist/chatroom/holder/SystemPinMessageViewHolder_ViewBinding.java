/*
 * Wires SystemPinMessageViewHolder to its layout by finding the three required text views by id
 * and assigning them to the holder. unbind clears only the holder reference.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SystemPinMessageViewHolder_ViewBinding implements Unbinder {

  private SystemPinMessageViewHolder target;

  @UiThread
  public SystemPinMessageViewHolder_ViewBinding(SystemPinMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the inflated
    // layout or the view is not a TextView.
    target.descTextview = Utils.findRequiredViewAsType(source, R.id.text1, "field 'descTextview'", TextView.class);
    target.pinTextview = Utils.findRequiredViewAsType(source, R.id.text2, "field 'pinTextview'", TextView.class);
    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.text3, "field 'timeTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
