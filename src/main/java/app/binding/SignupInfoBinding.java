/*
 * Inflates or binds a sign-up form whose ScrollView root holds views with age, gender and location
 * ids, a checkbox, a header and a next button, and exposes each as a final field. The inflate
 * overloads create the view from the layout and pass it to bind. bind resolves twenty-two ids in
 * order and either builds the binding in one constructor call or throws naming the first id it
 * could not find. Some field names differ from their ids; for example, btn_10th_digit becomes
 * tenthDigitButton and gender_layout2 becomes genderLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupInfoBinding implements ViewBinding {
  /**
   * Root given to bind; it must be a ScrollView and is returned by getRoot().
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox accessOversee;

  /**
   * Guideline and line views are plain View fields, so any View subclass under these ids passes
   * the lookup.
   */
  @NonNull
  public final View ageGuideline;

  @NonNull
  public final TextView ageInfo;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  /**
   * Bound from id btn_10th_digit; the lookup uses only the id, so renaming this field does not
   * change which view is found.
   */
  @NonNull
  public final Button tenthDigitButton;

  @NonNull
  public final ImageButton femaleButton;

  @NonNull
  public final ImageButton maleButton;

  @NonNull
  public final Button singleDigitButton;

  @NonNull
  public final View genderGuideline;

  @NonNull
  public final TextView genderInfo;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final TextView genderTitle;

  /**
   * LovetingWhiteHeader is a custom view type. The view under id header must be that type or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final Button infoNextButton;

  /**
   * Bound from id locatio_title, as spelled in the layout resources.
   */
  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final View locationBottomLine;

  @NonNull
  public final View locationGuideline;

  @NonNull
  public final RelativeLayout locationTitleLayout;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * Both spinners are found by id only. City is looked up before province, so a layout missing
   * both reports spinner_city.
   */
  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final Spinner provinceSpinner;

  /**
   * Takes twenty-three arguments in the same order as the fields. Being private, it is called only
   * by bind, which passes every view already checked to be non-null.
   */
  private SignupInfoBinding(@NonNull ScrollView rootView, @NonNull CheckBox accessOversee,
      @NonNull View ageGuideline, @NonNull TextView ageInfo, @NonNull TextView ageText,
      @NonNull TextView ageTitle, @NonNull Button tenthDigitButton,
      @NonNull ImageButton femaleButton, @NonNull ImageButton maleButton,
      @NonNull Button singleDigitButton, @NonNull View genderGuideline, @NonNull TextView genderInfo,
      @NonNull RelativeLayout genderLayout, @NonNull TextView genderTitle,
      @NonNull LovetingWhiteHeader header, @NonNull Button infoNextButton,
      @NonNull TextView locationTitle, @NonNull View locationBottomLine,
      @NonNull View locationGuideline, @NonNull RelativeLayout locationTitleLayout,
      @NonNull RelativeLayout locationLayout, @NonNull Spinner citySpinner,
      @NonNull Spinner provinceSpinner) {
    this.rootView = rootView;
    this.accessOversee = accessOversee;
    this.ageGuideline = ageGuideline;
    this.ageInfo = ageInfo;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.tenthDigitButton = tenthDigitButton;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.singleDigitButton = singleDigitButton;
    this.genderGuideline = genderGuideline;
    this.genderInfo = genderInfo;
    this.genderLayout = genderLayout;
    this.genderTitle = genderTitle;
    this.header = header;
    this.infoNextButton = infoNextButton;
    this.locationTitle = locationTitle;
    this.locationBottomLine = locationBottomLine;
    this.locationGuideline = locationGuideline;
    this.locationTitleLayout = locationTitleLayout;
    this.locationLayout = locationLayout;
    this.citySpinner = citySpinner;
    this.provinceSpinner = provinceSpinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and comes back unattached.
   */
  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false. addView below does
    // the attaching and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if access_oversee through gender_title resolve but header is missing, id is
    // R.id.header at the break. The eight ids after it, info_next_btn through spinner_province,
    // are never looked up.
    missingId: {
      id = R.id.access_oversee;
      CheckBox accessOversee = ViewBindings.findChildViewById(rootView, id);
      if (accessOversee == null) {
        break missingId;
      }

      id = R.id.age_guideline;
      View ageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ageGuideline == null) {
        break missingId;
      }

      id = R.id.age_info;
      TextView ageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ageInfo == null) {
        break missingId;
      }

      id = R.id.age_textview;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.btn_10th_digit;
      Button tenthDigitButton = ViewBindings.findChildViewById(rootView, id);
      if (tenthDigitButton == null) {
        break missingId;
      }

      id = R.id.btn_female;
      ImageButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.btn_male;
      ImageButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.btn_single_digit;
      Button singleDigitButton = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitButton == null) {
        break missingId;
      }

      id = R.id.gender_guideline;
      View genderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (genderGuideline == null) {
        break missingId;
      }

      id = R.id.gender_info;
      TextView genderInfo = ViewBindings.findChildViewById(rootView, id);
      if (genderInfo == null) {
        break missingId;
      }

      id = R.id.gender_layout2;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_next_btn;
      Button infoNextButton = ViewBindings.findChildViewById(rootView, id);
      if (infoNextButton == null) {
        break missingId;
      }

      id = R.id.locatio_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.location_bottom_line_view;
      View locationBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (locationBottomLine == null) {
        break missingId;
      }

      id = R.id.location_guideline;
      View locationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationGuideline == null) {
        break missingId;
      }

      id = R.id.location_title_view;
      RelativeLayout locationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleLayout == null) {
        break missingId;
      }

      id = R.id.location_view;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      Spinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      // The root is cast here, not before the lookups, so a root that is not a ScrollView passes
      // all twenty-two lookups and only then throws ClassCastException.
      return new SignupInfoBinding((ScrollView) rootView, accessOversee, ageGuideline, ageInfo,
          ageText, ageTitle, tenthDigitButton, femaleButton, maleButton, singleDigitButton,
          genderGuideline, genderInfo, genderLayout, genderTitle, header, infoNextButton,
          locationTitle, locationBottomLine, locationGuideline, locationTitleLayout,
          locationLayout, citySpinner, provinceSpinner);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
