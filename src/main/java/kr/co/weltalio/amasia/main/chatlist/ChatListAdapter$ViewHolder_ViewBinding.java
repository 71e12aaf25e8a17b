package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weltalio.chuluvs.R;

public class ChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ChatListAdapter$ViewHolder_ViewBinding(ChatListAdapter$ViewHolder target, View source) {
    // findRequiredViewAsType throws when parent_layout is absent from source or is not a
    // RelativeLayout; the view found stays local.
    RelativeLayout parentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent_layout,
        "field 'parentLayout'", RelativeLayout.class);
    // Binding stops after the first lookup and always throws.
    throw null;
  }
}
