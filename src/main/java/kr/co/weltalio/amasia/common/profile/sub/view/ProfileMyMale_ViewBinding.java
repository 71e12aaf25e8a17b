/*
 * Binds the child views of a ProfileMyMale view once the base bindings are done. Five display
 * fields are looked up and assigned onto the target. Three clickable views are wired to
 * onClickPurchasePin, onClickPurchaseStar and onClickFirstMsg. The constructor runs on the UI
 * thread, with the inflated layout as source.
 */
package kr.co.weltalio.amasia.common.profile.sub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ProfileMyMale_ViewBinding extends ProfileBaseView_ViewBinding {
  private ProfileMyMale target;

  private View purchasePinView;

  private View purchaseStarView;

  private View firstMsgView;

  @UiThread
  public ProfileMyMale_ViewBinding(ProfileMyMale target, View source) {
    // The base binding runs first, so the inherited fields are set before this class binds its
    // own. Both use the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of the wrong type, and
    // the quoted string names the field in that error.
    target.pinValueView = Utils.findRequiredViewAsType(source, R.id.pin_textview, "field 'pinValueView'", TextView.class);
    target.starValueView = Utils.findRequiredViewAsType(source, R.id.star_textview, "field 'starValueView'", TextView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade_textview, "field 'gradeTextView'", TextView.class);
    target.gradeImageView = Utils.findRequiredViewAsType(source, R.id.grade_imageview, "field 'gradeImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.purchase_pin, "method 'onClickPurchasePin'");
    // The clickable view is kept in a field while the local variable is reused for the next
    // lookup.
    purchasePinView = view;
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap calls onClickPurchasePin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPurchasePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_star, "method 'onClickPurchaseStar'");
    purchaseStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPurchaseStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.first_msg, "method 'onClickFirstMsg'");
    firstMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFirstMsg();
      }
    });
  }
}
