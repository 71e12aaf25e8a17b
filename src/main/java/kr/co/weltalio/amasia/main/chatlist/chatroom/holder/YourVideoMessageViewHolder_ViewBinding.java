/*
 * Binds the video message holder's layout: the constructor requires a GradeImageView with the
 * profile_imageview id in the given view and keeps it only in a local variable, and unbind() has
 * nothing to release.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourVideoMessageViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public YourVideoMessageViewHolder_ViewBinding(YourVideoMessageViewHolder target, View source) {
    GradeImageView profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
  }

  @Override
  public void unbind() {
  }
}
