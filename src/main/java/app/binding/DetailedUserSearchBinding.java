/*
 * Inflates the fragment_detailed_user_search layout and gathers ten of its child views into one
 * object: radio groups, radio buttons, text views, a layout and a LovetingWhiteHeader. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind on a view they
 * already have. bind checks each id in field order and throws naming the first id it cannot find,
 * so every stored field is non-null. The root is kept privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class DetailedUserSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup ageRadioGroup;

  /**
   * Typed as LovetingWhiteHeader; bind only finds and casts it, and nothing here configures it.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RadioGroup nationalRadioGroup;

  @NonNull
  public final RadioButton searchChoiceAge1;

  @NonNull
  public final RadioButton searchChoiceAge2;

  @NonNull
  public final RadioButton searchChoiceAge3;

  @NonNull
  public final AppCompatTextView searchStylePriceTextView;

  @NonNull
  public final AppCompatTextView styleCountTextView;

  @NonNull
  public final LinearLayout styleSelectionArea;

  @NonNull
  public final AppCompatTextView submitButton;

  private DetailedUserSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup ageRadioGroup, @NonNull LovetingWhiteHeader header,
      @NonNull RadioGroup nationalRadioGroup, @NonNull RadioButton searchChoiceAge1,
      @NonNull RadioButton searchChoiceAge2, @NonNull RadioButton searchChoiceAge3,
      @NonNull AppCompatTextView searchStylePriceTextView,
      @NonNull AppCompatTextView styleCountTextView, @NonNull LinearLayout styleSelectionArea,
      @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.ageRadioGroup = ageRadioGroup;
    this.header = header;
    this.nationalRadioGroup = nationalRadioGroup;
    this.searchChoiceAge1 = searchChoiceAge1;
    this.searchChoiceAge2 = searchChoiceAge2;
    this.searchChoiceAge3 = searchChoiceAge3;
    this.searchStylePriceTextView = searchStylePriceTextView;
    this.styleCountTextView = styleCountTextView;
    this.styleSelectionArea = styleSelectionArea;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DetailedUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater can build layout params for the root from it. Passing
   * attachToParent as true also adds the root to parent, which then must not be null or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DetailedUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand afterward means the returned root is
    // always the layout's own root rather than parent. bind relies on this, since it casts that
    // root to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_detailed_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order; for example, if only submitButton is missing, nine views are
   * found and discarded before the exception names submitButton.
   */
  @NonNull
  public static DetailedUserSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.age_radio_group;
      RadioGroup ageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageRadioGroup == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nationalRadioGroup;
      RadioGroup nationalRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (nationalRadioGroup == null) {
        break missingId;
      }

      id = R.id.search_choice_age1;
      RadioButton searchChoiceAge1 = ViewBindings.findChildViewById(rootView, id);
      if (searchChoiceAge1 == null) {
        break missingId;
      }

      id = R.id.search_choice_age2;
      RadioButton searchChoiceAge2 = ViewBindings.findChildViewById(rootView, id);
      if (searchChoiceAge2 == null) {
        break missingId;
      }

      id = R.id.search_choice_age3;
      RadioButton searchChoiceAge3 = ViewBindings.findChildViewById(rootView, id);
      if (searchChoiceAge3 == null) {
        break missingId;
      }

      id = R.id.searchStylePriceTextView;
      AppCompatTextView searchStylePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchStylePriceTextView == null) {
        break missingId;
      }

      id = R.id.styleCountTextView;
      AppCompatTextView styleCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (styleCountTextView == null) {
        break missingId;
      }

      id = R.id.styleSelectionArea;
      LinearLayout styleSelectionArea = ViewBindings.findChildViewById(rootView, id);
      if (styleSelectionArea == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed; a root that isn't a LinearLayout then
      // throws ClassCastException.
      return new DetailedUserSearchBinding((LinearLayout) rootView, ageRadioGroup, header,
          nationalRadioGroup, searchChoiceAge1, searchChoiceAge2, searchChoiceAge3,
          searchStylePriceTextView, styleCountTextView, styleSelectionArea, submitButton);
    }
    // Only reached via a break, with id left at the failing lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
