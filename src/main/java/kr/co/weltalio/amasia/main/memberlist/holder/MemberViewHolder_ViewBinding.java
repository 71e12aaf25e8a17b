/*
 * Extends the base member row binding: after the base lookups, it also requires age_textview as a
 * TextView, named ageTextView in any lookup error.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MemberViewHolder_ViewBinding extends MemberBaseViewHolder_ViewBinding {
  @UiThread
  public MemberViewHolder_ViewBinding(MemberViewHolder target, View source) {
    super(target, source);

    TextView ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    throw null;
  }
}
