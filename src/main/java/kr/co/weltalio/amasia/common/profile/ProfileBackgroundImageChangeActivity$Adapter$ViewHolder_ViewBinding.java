/*
 * Fills one grid cell holder's views and its two plus-button drawables from the cell's inflated
 * view, and ButterKnife.bind in the holder's constructor runs it. No listeners are set here; the
 * constructor attaches them after this returns, so the fields are already filled when it does.
 */
package kr.co.weltalio.amasia.common.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.util.AMSquareRelativeLayout;

public class ProfileBackgroundImageChangeActivity$Adapter$ViewHolder_ViewBinding implements Unbinder {

	private ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target;

	@UiThread
	public ProfileBackgroundImageChangeActivity$Adapter$ViewHolder_ViewBinding(ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target, View source) {
		this.target = target;

		// Both layouts sit in the same cell; bindItem shows one and hides the other.
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", AMSquareRelativeLayout.class);
		target.addedLayout = Utils.findRequiredViewAsType(source, R.id.added_layout, "field 'addedLayout'", AMSquareRelativeLayout.class);
		target.plusBtn = Utils.findRequiredViewAsType(source, R.id.plus_btn, "field 'plusBtn'", ImageButton.class);
		target.flagBtn = Utils.findRequiredViewAsType(source, R.id.flag_btn, "field 'flagBtn'", ImageButton.class);
		target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", ImageButton.class);
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);

		Context context = source.getContext();
		// plusB and plusG are the two looks that setPlusButtonEnabled switches between for enabled
		// and disabled.
		target.plusB = ContextCompat.getDrawable(context, R.drawable.selector_bgalbum_plus_b);
		target.plusG = ContextCompat.getDrawable(context, R.drawable.selector_bgalbum_plus_g);

	}

	@Override
	public void unbind() {
	  ProfileBackgroundImageChangeActivity.Adapter.ViewHolder target = this.target;
	  // Throws on a second call; the holder's view fields stay set.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");
	  this.target = null;

	}
}
