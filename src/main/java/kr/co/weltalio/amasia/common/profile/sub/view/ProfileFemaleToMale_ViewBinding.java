/*
 * Binding for ProfileFemaleToMale. It runs the base binding for the shared views and icons, then
 * looks up the six extra views and routes start-chat taps to onClickStartChat through a debouncing
 * listener. It declares no unbind of its own and inherits the one from the base binding.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ProfileFemaleToMale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileFemaleToMale target;

  private View startChatView;

  @UiThread
  public ProfileFemaleToMale_ViewBinding(final ProfileFemaleToMale target, View source) {
    // The base constructor must run first; it fills the shared name, age, location and flag fields
    // of the same target.
    super(target, source);
    this.target = target;

    View view;
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.starTextView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starTextView'", TextView.class);
    target.pinTextView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_chat, "method 'onClickStartChat'");
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because onClickStartChat takes no arguments.
        target.onClickStartChat();
      }
    });
  }
}
