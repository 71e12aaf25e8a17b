/*
 * Connects a FeedbackChatActivity to its inflated layout. The constructor looks up each required
 * view and stores it in the activity's fields, wires the category arrow, gallery and send buttons
 * to activity click handlers, gathers the eleven type buttons into one array and loads the up and
 * down arrow drawables. The binding keeps the activity and the three clickable views so that
 * unbind can later null the activity's view fields and detach the listeners. Construction needs
 * the layout to be inflated already, and unbind may be called only once.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.ui.SelectableButton;

public class FeedbackChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FeedbackChatActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View viewCategoryArrowBtn;

  private View viewGalleryBtn;

  private View viewSendBtn;

  @UiThread
  public FeedbackChatActivity_ViewBinding(final FeedbackChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout change fails here rather than as a later null
    // dereference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.msgEditText = Utils.findRequiredViewAsType(source, R.id.message_edittext, "field 'msgEditText'", EditText.class);
    target.categoryTItleTextView = Utils.findRequiredViewAsType(source, R.id.category_title_textview, "field 'categoryTItleTextView'", TextView.class);
    target.editTextArea = Utils.findRequiredViewAsType(source, R.id.edit_text_area, "field 'editTextArea'", LinearLayout.class);
    // The category arrow is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.category_arrow_btn, "field 'categoryImageBtn' and method 'onClickCategoryArrowBtn'");
    target.categoryImageBtn = Utils.castView(view, R.id.category_arrow_btn, "field 'categoryImageBtn'", ImageButton.class);
    viewCategoryArrowBtn = view;
    // The debouncing listener ignores a tap that arrives while the previous tap's re-enable is
    // still pending, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCategoryArrowBtn();
      }
    });
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_view, "field 'categoryView'", LinearLayout.class);
    target.categoryArrowView = Utils.findRequiredViewAsType(source, R.id.category_arrow_holder, "field 'categoryArrowView'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LovetingWhiteHeader.class);
    // Gallery and send buttons are only click targets; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.gallery_btn, "method 'onClickGalleryBtn'");
    viewGalleryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGalleryBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'onClickSendBtn'");
    viewSendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendBtn();
      }
    });
    // Required lookups never return null, so filtering keeps all eleven buttons in this order:
    // index 0 to 9 hold type0 to type9 and index 10 holds type99.
    target.selectableButtons = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.type0, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type1, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type2, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type3, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type4, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type5, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type6, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type7, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type8, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type9, "field 'selectableButtons'", SelectableButton.class), 
        Utils.findRequiredViewAsType(source, R.id.type99, "field 'selectableButtons'", SelectableButton.class));
    // Down and up arrow drawables are loaded once from the root view's context and stored on the
    // activity.
    Context context = source.getContext();
    target.downArrow = ContextCompat.getDrawable(context, R.drawable.btn_main_arrow);
    target.upArrow = ContextCompat.getDrawable(context, R.drawable.btn_main_arrow_on);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackChatActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.msgEditText = null;
    target.categoryTItleTextView = null;
    target.editTextArea = null;
    target.categoryImageBtn = null;
    target.categoryView = null;
    target.categoryArrowView = null;
    target.header = null;
    target.selectableButtons = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, which would
    // otherwise stay reachable through the views.
    viewCategoryArrowBtn.setOnClickListener(null);
    viewCategoryArrowBtn = null;
    viewGalleryBtn.setOnClickListener(null);
    viewGalleryBtn = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;
  }
}
