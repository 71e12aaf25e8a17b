/*
 * Binds fragment_profile_visibility, a ConstraintLayout containing a header, explanation areas and
 * texts (one area named for server-supplied text), a notice text, a radio group with three radio
 * buttons, and a spacer. Both inflate forms end in bind. bind checks the twelve children in field
 * order and throws a NullPointerException naming the first absent id, so a returned binding always
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ProfileVisibilityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout despite its name; bind requires a view with this id to exist and be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final LinearLayout explainArea;

  @NonNull
  public final LinearLayout explainFromServerTextArea;

  @NonNull
  public final TextView explainFromServerTextView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final TextView noticeTextView;

  /**
   * The three radio buttons are looked up from the root like every other view, not through
   * radioGroup, so each is found wherever it sits below the root.
   */
  @NonNull
  public final RadioButton radioBtn01;

  @NonNull
  public final RadioButton radioBtn02;

  @NonNull
  public final RadioButton radioBtn03;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Uses androidx.legacy Space, not android.widget.Space. The import decides which class the
   * lookup result is cast to, so the layout must use the same class.
   */
  @NonNull
  public final Space space01;

  private ProfileVisibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundView, @NonNull LinearLayout explainArea,
      @NonNull LinearLayout explainFromServerTextArea, @NonNull TextView explainFromServerTextView,
      @NonNull TextView explainTextView, @NonNull LovetingWhiteHeader header,
      @NonNull TextView noticeTextView, @NonNull RadioButton radioBtn01,
      @NonNull RadioButton radioBtn02, @NonNull RadioButton radioBtn03,
      @NonNull RadioGroup radioGroup, @NonNull Space space01) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.explainArea = explainArea;
    this.explainFromServerTextArea = explainFromServerTextArea;
    this.explainFromServerTextView = explainFromServerTextView;
    this.explainTextView = explainTextView;
    this.header = header;
    this.noticeTextView = noticeTextView;
    this.radioBtn01 = radioBtn01;
    this.radioBtn02 = radioBtn02;
    this.radioBtn03 = radioBtn03;
    this.radioGroup = radioGroup;
    this.space01 = space01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout root because attachToRoot is false; adding it to the parent is a
    // separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileVisibilityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.explainArea;
      LinearLayout explainArea = ViewBindings.findChildViewById(rootView, id);
      if (explainArea == null) {
        break missingId;
      }

      id = R.id.explainFromServerTextArea;
      LinearLayout explainFromServerTextArea = ViewBindings.findChildViewById(rootView, id);
      if (explainFromServerTextArea == null) {
        break missingId;
      }

      id = R.id.explainFromServerTextView;
      TextView explainFromServerTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainFromServerTextView == null) {
        break missingId;
      }

      id = R.id.explainTextView;
      TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.header;
      // If this header is missing, the five views already found are simply dropped, since nothing
      // is built before the final return.
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.radioBtn01;
      RadioButton radioBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn01 == null) {
        break missingId;
      }

      id = R.id.radioBtn02;
      RadioButton radioBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn02 == null) {
        break missingId;
      }

      id = R.id.radioBtn03;
      RadioButton radioBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn03 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.space01;
      Space space01 = ViewBindings.findChildViewById(rootView, id);
      if (space01 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ProfileVisibilityBinding((ConstraintLayout) rootView, backgroundView, explainArea,
          explainFromServerTextArea, explainFromServerTextView, explainTextView, header,
          noticeTextView, radioBtn01, radioBtn02, radioBtn03, radioGroup, space01);
    }
    // Example: with radioBtn03 absent, id is R.id.radioBtn03 here, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
