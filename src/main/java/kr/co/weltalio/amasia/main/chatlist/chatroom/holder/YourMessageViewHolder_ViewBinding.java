/*
 * Binds YourMessageViewHolder to its layout and wires the translate icon's click to reTranslate.
 * The constructor assigns seven views, three of them as plain Views without a type check, and
 * keeps the icon as the click target. unbind clears every injected field and the click listener,
 * so bind must not run on the holder after it.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourMessageViewHolder_ViewBinding implements Unbinder {

  private YourMessageViewHolder target;

  private View translateIconClickTarget;

  @UiThread
  public YourMessageViewHolder_ViewBinding(YourMessageViewHolder target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_textview, "field 'messageTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.translateLineView = Utils.findRequiredView(source, R.id.translate_line, "field 'translateLineView'");
    target.translateIconView = Utils.findRequiredView(source, R.id.translate_icon, "field 'translateIconView' and method 'reTranslate'");
    translateIconClickTarget = target.translateIconView;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a burst of taps on the
    // icon yields a single reTranslate call.
    translateIconClickTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.reTranslate();
      }
    });
    target.translateTextView = Utils.findRequiredViewAsType(source, R.id.translate_textview, "field 'translateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the holder reachable so its fields can still be cleared after this.target
    // is set to null. A second unbind throws.
    YourMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.messageTextView = null;
    target.timeTextView = null;
    target.nameTextView = null;
    target.translateLineView = null;
    target.translateIconView = null;
    target.translateTextView = null;

    translateIconClickTarget.setOnClickListener(null);
    translateIconClickTarget = null;
  }
}
