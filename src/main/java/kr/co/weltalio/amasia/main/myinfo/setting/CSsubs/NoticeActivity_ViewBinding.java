/*
 * Wires NoticeActivity's radio group and expandable list fields to the views with matching ids
 * under a given root view. The constructor fails at once if either view is missing or has the
 * wrong type. unbind nulls both fields and may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.topicBtnGroup = Utils.findRequiredViewAsType(source, R.id.notice_topic_radio_group, "field 'topicBtnGroup'", RadioGroup.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.notice_expandable_ListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicBtnGroup = null;
    target.expandableListView = null;
  }
}
