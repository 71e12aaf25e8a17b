/*
 * Binds a member list row holder to its source view by requiring profile_imageview as a
 * GradeImageView. The quoted field name profileImgView appears in the error if that lookup fails.
 */
package kr.co.weltalio.amasia.main.memberlist.holder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class MemberBaseViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MemberBaseViewHolder_ViewBinding(MemberBaseViewHolder target, View source) {
    GradeImageView profileImgView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImgView'", GradeImageView.class);
    throw null;
  }

  @Override
  @UiThread
  public void unbind() {
  }
}
