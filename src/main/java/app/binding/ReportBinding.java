/*
 * Binds the report screen, a ScrollView whose descendants include a header, an icon, six radio
 * buttons, a radio group, an edit text, a count text, a block checkbox with its own layout, two
 * buttons and several containers. inflate creates the screen from its layout and hands the root to
 * bind. bind resolves the nineteen child views one after another and returns an instance holding
 * them with the root, or throws a NullPointerException naming the first ID it could not find. The
 * instance only holds references; it sets no listeners or state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ReportBinding implements ViewBinding {
  /**
   * getRoot narrows the ViewBinding return type to ScrollView, so callers can use ScrollView
   * methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button goToGovReportButton;

  @NonNull
  public final LinearLayout govReportArea;

  /**
   * The child with this ID must be a LovetingWhiteHeader or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout inputReportArea;

  /**
   * Each of the six radio buttons is a separate required lookup. Removing one from the layout
   * makes bind throw with that button's ID.
   */
  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  @NonNull
  public final RadioButton radioButton04;

  @NonNull
  public final RadioButton radioButton05;

  @NonNull
  public final RadioButton radioButton06;

  @NonNull
  public final CheckBox reportBlockCheckbox;

  @NonNull
  public final LinearLayout reportBlockCheckboxLayout;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final EditText reportEditText;

  @NonNull
  public final TextView reportTextCount;

  @NonNull
  public final RadioGroup reportTypeRadioGroup;

  @NonNull
  public final ConstraintLayout warningArea;

  /**
   * Takes the root plus nineteen views in the same order as the fields and the lookups in bind.
   * Many arguments share a type (six RadioButtons, three LinearLayouts, two Buttons), so a swapped
   * pair of the same type compiles silently.
   */
  private ReportBinding(@NonNull ScrollView rootView, @NonNull View bottomLine,
      @NonNull Button goToGovReportButton, @NonNull LinearLayout govReportArea,
      @NonNull LovetingWhiteHeader header, @NonNull ImageView iconImageView,
      @NonNull LinearLayout inputReportArea, @NonNull RadioButton radioButton01,
      @NonNull RadioButton radioButton02, @NonNull RadioButton radioButton03,
      @NonNull RadioButton radioButton04, @NonNull RadioButton radioButton05,
      @NonNull RadioButton radioButton06, @NonNull CheckBox reportBlockCheckbox,
      @NonNull LinearLayout reportBlockCheckboxLayout, @NonNull Button reportButton,
      @NonNull EditText reportEditText, @NonNull TextView reportTextCount,
      @NonNull RadioGroup reportTypeRadioGroup, @NonNull ConstraintLayout warningArea) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.goToGovReportButton = goToGovReportButton;
    this.govReportArea = govReportArea;
    this.header = header;
    this.iconImageView = iconImageView;
    this.inputReportArea = inputReportArea;
    this.radioButton01 = radioButton01;
    this.radioButton02 = radioButton02;
    this.radioButton03 = radioButton03;
    this.radioButton04 = radioButton04;
    this.radioButton05 = radioButton05;
    this.radioButton06 = radioButton06;
    this.reportBlockCheckbox = reportBlockCheckbox;
    this.reportBlockCheckboxLayout = reportBlockCheckboxLayout;
    this.reportButton = reportButton;
    this.reportEditText = reportEditText;
    this.reportTextCount = reportTextCount;
    this.reportTypeRadioGroup = reportTypeRadioGroup;
    this.warningArea = warningArea;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps inflate returning the ScrollView itself for bind. Attaching, when
    // requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and when several IDs are absent
      // only the first in that order is reported. For example, with header and warningArea both
      // absent, the message names header's ID.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.goToGovReportBtn;
      // Resource IDs such as goToGovReportBtn, radioBtn01 and report_edit_text differ from the
      // field names. The error message shows the ID name, not the field name.
      Button goToGovReportButton = ViewBindings.findChildViewById(rootView, id);
      if (goToGovReportButton == null) {
        break missingId;
      }

      id = R.id.govReportArea;
      LinearLayout govReportArea = ViewBindings.findChildViewById(rootView, id);
      if (govReportArea == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.inputReportArea;
      LinearLayout inputReportArea = ViewBindings.findChildViewById(rootView, id);
      if (inputReportArea == null) {
        break missingId;
      }

      id = R.id.radioBtn01;
      RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton01 == null) {
        break missingId;
      }

      id = R.id.radioBtn02;
      RadioButton radioButton02 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton02 == null) {
        break missingId;
      }

      id = R.id.radioBtn03;
      RadioButton radioButton03 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton03 == null) {
        break missingId;
      }

      id = R.id.radioBtn04;
      RadioButton radioButton04 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton04 == null) {
        break missingId;
      }

      id = R.id.radioBtn05;
      RadioButton radioButton05 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton05 == null) {
        break missingId;
      }

      id = R.id.radioBtn06;
      RadioButton radioButton06 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton06 == null) {
        break missingId;
      }

      id = R.id.report_block_checkbox;
      CheckBox reportBlockCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (reportBlockCheckbox == null) {
        break missingId;
      }

      id = R.id.report_block_checkbox_layout;
      LinearLayout reportBlockCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportBlockCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.reportBtn;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.report_edit_text;
      EditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.report_text_count;
      TextView reportTextCount = ViewBindings.findChildViewById(rootView, id);
      if (reportTextCount == null) {
        break missingId;
      }

      id = R.id.reportTypeRadioGroup;
      RadioGroup reportTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.warningArea;
      ConstraintLayout warningArea = ViewBindings.findChildViewById(rootView, id);
      if (warningArea == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. If a root of another ViewGroup type carried all
      // nineteen IDs, this cast fails with ClassCastException.
      return new ReportBinding((ScrollView) rootView, bottomLine, goToGovReportButton, govReportArea,
          header, iconImageView, inputReportArea, radioButton01, radioButton02, radioButton03,
          radioButton04, radioButton05, radioButton06, reportBlockCheckbox, reportBlockCheckboxLayout,
          reportButton, reportEditText, reportTextCount, reportTypeRadioGroup, warningArea);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller guarding bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
