/*
 * Binds the chat list fragment's RecyclerView and its empty-state layout from source into the
 * fragment's fields. unbind drops the reference to the fragment and throws if called again.
 */
package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weltalio.chuluvs.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  @UiThread
  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerview,
        "field 'recyclerView'", RecyclerView.class);
    target.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view,
        "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
