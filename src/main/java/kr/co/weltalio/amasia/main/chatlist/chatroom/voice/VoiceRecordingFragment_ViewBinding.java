/*
 * Wires the fragment's view fields and click handlers to its inflated layout. The constructor
 * looks up each required view by id and stores it in the fragment's field. It also attaches click
 * listeners that ignore rapid repeats, routing cancel_area and empty_area to onClickCancelView and
 * send_btn to onClickSend. unbind reverses all of this. Because it clears target, a second call
 * throws.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.voice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class VoiceRecordingFragment_ViewBinding implements Unbinder {
  private VoiceRecordingFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View cancelAreaView;

  private View emptyAreaView;

  private View sendButtonView;

  @UiThread
  public VoiceRecordingFragment_ViewBinding(final VoiceRecordingFragment target, View source) {
    this.target = target;

    View view;
    target.recordingBar = Utils.findRequiredView(source, R.id.red_bar, "field 'recordingBar'");
    target.barBg = Utils.findRequiredView(source, R.id.red_bar_bg, "field 'barBg'");
    target.autoDeleteView = Utils.findRequiredView(source, R.id.auto_delete, "field 'autoDeleteView'");
    // The AsType lookups also check that the view is a TextView, because the fragment declares
    // these fields as TextView.
    target.voiceHintTextView = Utils.findRequiredViewAsType(source, R.id.voice_record_hint, "field 'voiceHintTextView'", TextView.class);
    target.sendTextView = Utils.findRequiredViewAsType(source, R.id.send_textview, "field 'sendTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_area, "method 'onClickCancelView'");
    cancelAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancelView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_area, "method 'onClickCancelView'");
    emptyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancelView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClickSend'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSend(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecordingFragment target = this.target;
    // The target is cleared first, so bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingBar = null;
    target.barBg = null;
    target.autoDeleteView = null;
    target.voiceHintTextView = null;
    target.sendTextView = null;

    // Removing the listeners stops the views from holding callbacks into the fragment after
    // unbinding.
    cancelAreaView.setOnClickListener(null);
    cancelAreaView = null;
    emptyAreaView.setOnClickListener(null);
    emptyAreaView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
