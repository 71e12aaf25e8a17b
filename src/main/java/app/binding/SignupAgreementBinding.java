/*
 * Gives typed access to the signup agreement screen of the activity_signup_agreement layout, whose
 * root is a ConstraintLayout. It has seven checkbox-row sections, an all-agree checkbox and its
 * area, explanatory text, info icons, a header and a submit button. inflate builds the view tree
 * and bind finds each child by id in order. The seven agreeArea views are each wrapped in a nested
 * CheckboxTitleItemBinding as soon as they are found. A missing id stops binding and throws with
 * that id's resource name; otherwise the private constructor stores everything in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding over the view with id agreeArea01 rather than the view itself;
   * agreeArea02 to agreeArea07 follow the same pattern.
   */
  @NonNull
  public final CheckboxTitleItemBinding agreeArea01;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea02;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea03;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea04;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea05;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea06;

  @NonNull
  public final CheckboxTitleItemBinding agreeArea07;

  @NonNull
  public final AppCompatTextView agreeTextView;

  @NonNull
  public final CheckBox allAgreeButton;

  /**
   * A ConstraintLayout distinct from the root, holding the area around allAgreeButton; both views
   * are required.
   */
  @NonNull
  public final ConstraintLayout allAgreeButtonArea;

  @NonNull
  public final AppCompatTextView explainTextView01;

  @NonNull
  public final AppCompatTextView explainTextView02;

  @NonNull
  public final AppCompatImageView extraChoiceInfoImageView;

  @NonNull
  public final AppCompatImageView extraInfoImageView;

  @NonNull
  public final AppCompatImageView extraMarketingInfoImageView;

  /**
   * Typed as the app's header view class, so the view under the header id must be that class.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final DefaultButton submitBtn;

  /**
   * Private, reached only from bind once every lookup and nested bind has succeeded.
   */
  private SignupAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckboxTitleItemBinding agreeArea01, @NonNull CheckboxTitleItemBinding agreeArea02,
      @NonNull CheckboxTitleItemBinding agreeArea03, @NonNull CheckboxTitleItemBinding agreeArea04,
      @NonNull CheckboxTitleItemBinding agreeArea05, @NonNull CheckboxTitleItemBinding agreeArea06,
      @NonNull CheckboxTitleItemBinding agreeArea07, @NonNull AppCompatTextView agreeTextView,
      @NonNull CheckBox allAgreeButton, @NonNull ConstraintLayout allAgreeButtonArea,
      @NonNull AppCompatTextView explainTextView01, @NonNull AppCompatTextView explainTextView02,
      @NonNull AppCompatImageView extraChoiceInfoImageView,
      @NonNull AppCompatImageView extraInfoImageView,
      @NonNull AppCompatImageView extraMarketingInfoImageView,
      @NonNull LovetingWhiteHeader header, @NonNull DefaultButton submitBtn) {
    this.rootView = rootView;
    this.agreeArea01 = agreeArea01;
    this.agreeArea02 = agreeArea02;
    this.agreeArea03 = agreeArea03;
    this.agreeArea04 = agreeArea04;
    this.agreeArea05 = agreeArea05;
    this.agreeArea06 = agreeArea06;
    this.agreeArea07 = agreeArea07;
    this.agreeTextView = agreeTextView;
    this.allAgreeButton = allAgreeButton;
    this.allAgreeButtonArea = allAgreeButtonArea;
    this.explainTextView01 = explainTextView01;
    this.explainTextView02 = explainTextView02;
    this.extraChoiceInfoImageView = extraChoiceInfoImageView;
    this.extraInfoImageView = extraInfoImageView;
    this.extraMarketingInfoImageView = extraMarketingInfoImageView;
    this.header = header;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits use as a whole screen's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so that bind receives the inflated root; it is attached by
    // the branch below when requested.
    View root = inflater.inflate(R.layout.activity_signup_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Each agreeArea step first finds the view, then null-checks it, then binds it, so a missing
      // row reports its own agreeArea id.
      id = R.id.agreeArea01;
      // Fetched as a plain View because it is only passed to CheckboxTitleItemBinding.bind, not
      // stored directly.
      View agreeArea01 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea01 == null) {
        break missingId;
      }
      // The nested binding is built right away, so it is created before any later id in this
      // method is checked.
      CheckboxTitleItemBinding binding_agreeArea01 = CheckboxTitleItemBinding.bind(agreeArea01);

      id = R.id.agreeArea02;
      View agreeArea02 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea02 == null) {
        break missingId;
      }
      CheckboxTitleItemBinding binding_agreeArea02 = CheckboxTitleItemBinding.bind(agreeArea02);

      id = R.id.agreeArea03;
      View agreeArea03 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea03 == null) {
        break missingId;
      }
      CheckboxTitleItemBinding binding_agreeArea03 = CheckboxTitleItemBinding.bind(agreeArea03);

      id = R.id.agreeArea04;
      View agreeArea04 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea04 == null) {
        break missingId;
      }
      CheckboxTitleItemBinding binding_agreeArea04 = CheckboxTitleItemBinding.bind(agreeArea04);

      id = R.id.agreeArea05;
      View agreeArea05 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea05 == null) {
        break missingId;
      }
      CheckboxTitleItemBinding binding_agreeArea05 = CheckboxTitleItemBinding.bind(agreeArea05);

      id = R.id.agreeArea06;
      View agreeArea06 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea06 == null) {
        break missingId;
      }
      CheckboxTitleItemBinding binding_agreeArea06 = CheckboxTitleItemBinding.bind(agreeArea06);

      id = R.id.agreeArea07;
      View agreeArea07 = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea07 == null) {
        break missingId;
      }
      // After this line all seven nested bindings exist; the lookups that follow are plain views
      // on the root.
      CheckboxTitleItemBinding binding_agreeArea07 = CheckboxTitleItemBinding.bind(agreeArea07);

      id = R.id.agreeTextView;
      AppCompatTextView agreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.allAgreeButton;
      // allAgreeButton is a CheckBox, so the all-agree control holds a checked state rather than
      // acting as a plain button.
      CheckBox allAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (allAgreeButton == null) {
        break missingId;
      }

      id = R.id.allAgreeButtonArea;
      ConstraintLayout allAgreeButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (allAgreeButtonArea == null) {
        break missingId;
      }

      id = R.id.explainTextView01;
      AppCompatTextView explainTextView01 = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView01 == null) {
        break missingId;
      }

      id = R.id.explainTextView02;
      AppCompatTextView explainTextView02 = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView02 == null) {
        break missingId;
      }

      // The three info icons are AppCompatImageViews looked up by separate ids, and each one is
      // required.
      id = R.id.extraChoiceInfoImageView;
      AppCompatImageView extraChoiceInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraChoiceInfoImageView == null) {
        break missingId;
      }

      id = R.id.extraInfoImageView;
      AppCompatImageView extraInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoImageView == null) {
        break missingId;
      }

      id = R.id.extraMarketingInfoImageView;
      AppCompatImageView extraMarketingInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraMarketingInfoImageView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      // The view under submitBtn must be the app's DefaultButton class or the assignment throws
      // ClassCastException.
      DefaultButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the order of the nested bindings here must match
      // agreeArea01 through agreeArea07 in the constructor.
      return new SignupAgreementBinding((ConstraintLayout) rootView, binding_agreeArea01,
          binding_agreeArea02, binding_agreeArea03, binding_agreeArea04, binding_agreeArea05,
          binding_agreeArea06, binding_agreeArea07, agreeTextView, allAgreeButton,
          allAgreeButtonArea, explainTextView01, explainTextView02, extraChoiceInfoImageView,
          extraInfoImageView, extraMarketingInfoImageView, header, submitBtn);
    }
    // id holds the first absent id, including an agreeArea id if a nested row was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
