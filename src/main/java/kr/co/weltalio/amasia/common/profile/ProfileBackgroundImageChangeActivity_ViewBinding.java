/*
 * Looks up the grid and header of the background image change screen by id and stores them on the
 * activity; a missing id fails with the field's name. unbind only drops the activity reference,
 * and it throws if called a second time.
 */
package kr.co.weltalio.amasia.common.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public class ProfileBackgroundImageChangeActivity_ViewBinding implements Unbinder {

	private ProfileBackgroundImageChangeActivity target;

	@UiThread
	public ProfileBackgroundImageChangeActivity_ViewBinding(ProfileBackgroundImageChangeActivity target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
		target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
	}

	@Override
	public void unbind() {
	  ProfileBackgroundImageChangeActivity target = this.target;
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  this.target = null;

	}
}
