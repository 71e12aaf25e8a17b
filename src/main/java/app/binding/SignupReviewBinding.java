/*
 * Binds the activity_signup_review screen: a button, three explanation texts, the header and a
 * logo image inside a ConstraintLayout root. Both inflate overloads end in bind. bind resolves six
 * ids in a fixed order, builds the holder when all are present, and otherwise throws naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class SignupReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView firstExplainText;

  @NonNull
  public final AppCompatTextView secondExplainText;

  @NonNull
  public final AppCompatTextView thirdExplainText;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final AppCompatImageView logoImage;

  private SignupReviewBinding(@NonNull ConstraintLayout root, @NonNull DefaultButton button,
      @NonNull AppCompatTextView firstExplainText, @NonNull AppCompatTextView secondExplainText,
      @NonNull AppCompatTextView thirdExplainText, @NonNull LovetingWhiteHeader header,
      @NonNull AppCompatImageView logoImage) {
    this.root = root;
    this.button = button;
    this.firstExplainText = firstExplainText;
    this.secondExplainText = secondExplainText;
    this.thirdExplainText = thirdExplainText;
    this.header = header;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent, so the root is attached by hand and bind
    // always gets the inflated root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_signup_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupReviewBinding bind(@NonNull View rootView) {
    // id holds the id tried last, which is what the exception reports after a break.
    int id;
    missingId: {
      id = R.id.button;
      DefaultButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // explainTextView01, 02 and 03 map in order to the first, second and third text fields.
      id = R.id.explainTextView01;
      AppCompatTextView firstExplainText = ViewBindings.findChildViewById(rootView, id);
      if (firstExplainText == null) {
        break missingId;
      }

      id = R.id.explainTextView02;
      AppCompatTextView secondExplainText = ViewBindings.findChildViewById(rootView, id);
      if (secondExplainText == null) {
        break missingId;
      }

      id = R.id.explainTextView03;
      AppCompatTextView thirdExplainText = ViewBindings.findChildViewById(rootView, id);
      if (thirdExplainText == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise the cast throws ClassCastException
      // after all six lookups have passed.
      return new SignupReviewBinding((ConstraintLayout) rootView, button, firstExplainText,
          secondExplainText, thirdExplainText, header, logoImage);
    }
    // Example: if header is absent, the four lookups before it pass, and id stays at header for
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
