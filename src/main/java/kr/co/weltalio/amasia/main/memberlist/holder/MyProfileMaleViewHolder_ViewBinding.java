/*
 * Extends the profile holder binding: after its lookups, it also requires pin_textview as a
 * TextView, named pinTextView in any lookup error.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyProfileMaleViewHolder_ViewBinding extends MyProfileBaseHolder_ViewBinding {
  @UiThread
  public MyProfileMaleViewHolder_ViewBinding(MyProfileMaleViewHolder target, View source) {
    super(target, source);

    TextView pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", TextView.class);
    throw null;
  }
}
