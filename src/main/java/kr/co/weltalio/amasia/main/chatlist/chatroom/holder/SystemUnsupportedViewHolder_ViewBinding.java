/*
 * Binds the single time text view of SystemUnsupportedViewHolder by id, failing if it is missing
 * or not a TextView. unbind only drops the holder reference and throws IllegalStateException when
 * called twice.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class SystemUnsupportedViewHolder_ViewBinding implements Unbinder {

  private SystemUnsupportedViewHolder target;

  @UiThread
  public SystemUnsupportedViewHolder_ViewBinding(SystemUnsupportedViewHolder target, View source) {
    this.target = target;

    target.timeTextview = Utils.findRequiredViewAsType(source, R.id.text3, "field 'timeTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
