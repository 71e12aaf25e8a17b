/*
 * Extends the base member row binding for profile holders: after the base lookups, it requires
 * grade_imageview as an ImageView, named gradeImageView in any lookup error.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyProfileBaseHolder_ViewBinding extends MemberBaseViewHolder_ViewBinding {
  @UiThread
  public MyProfileBaseHolder_ViewBinding(MyProfileBaseHolder target, View source) {
    super(target, source);

    ImageView gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    throw null;
  }
}
