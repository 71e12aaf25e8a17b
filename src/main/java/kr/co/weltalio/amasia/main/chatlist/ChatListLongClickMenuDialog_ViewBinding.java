package kr.co.weltalio.amasia.main.chatlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.weltalio.chuluvs.R;

public class ChatListLongClickMenuDialog_ViewBinding implements Unbinder {
  @UiThread
  public ChatListLongClickMenuDialog_ViewBinding(ChatListLongClickMenuDialog target, View source) {
    // Throws when name_textview is absent from source or is not a TextView; this is the only
    // lookup reached.
    TextView nameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_textview,
        "field 'nameTextView'", TextView.class);
    // Binding stops after the first lookup and always throws.
    throw null;
  }
}
