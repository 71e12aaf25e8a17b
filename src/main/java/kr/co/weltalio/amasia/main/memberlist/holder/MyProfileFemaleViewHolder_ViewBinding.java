/*
 * Extends the profile holder binding: after its lookups, it also requires chat_textview as a
 * TextView, named chatTextView in any lookup error.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyProfileFemaleViewHolder_ViewBinding extends MyProfileBaseHolder_ViewBinding {
  @UiThread
  public MyProfileFemaleViewHolder_ViewBinding(MyProfileFemaleViewHolder target, View source) {
    super(target, source);

    TextView chatTextView = Utils.findRequiredViewAsType(source, R.id.chat_textview, "field 'chatTextView'", TextView.class);
    throw null;
  }
}
