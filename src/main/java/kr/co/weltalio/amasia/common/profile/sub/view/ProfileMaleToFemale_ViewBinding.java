/*
 * Binding for ProfileMaleToFemale. After the base binding, it finds the distance text and the
 * introduction view, then wires send-star and start-chat taps to their abstract handlers through
 * debouncing listeners. Unbinding goes through the inherited base unbind.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ProfileMaleToFemale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMaleToFemale target;

  private View sendStarView;

  private View startChatView;

  @UiThread
  public ProfileMaleToFemale_ViewBinding(final ProfileMaleToFemale target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    // publisherIntroduce is looked up as a plain View, so unlike the typed lookups no type check
    // is made on it.
    target.publisherIntroduce = Utils.findRequiredView(source, R.id.publisher_introduce, "field 'publisherIntroduce'");
    view = Utils.findRequiredView(source, R.id.send_star, "method 'onClickSendStar'");
    sendStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_chat, "method 'onClickStartChat'");
    startChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartChat();
      }
    });
  }
}
