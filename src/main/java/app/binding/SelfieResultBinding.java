/*
 * Binds the dialog_selfie_result layout: an explanation text, a result image, a retry text and a
 * submit button inside a ConstraintLayout root. inflate creates the tree, attaches it only on
 * request, and defers to bind. bind finds the four children in that order and fails on the first
 * absent one.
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

public final class SelfieResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView explainText;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatTextView retryText;

  @NonNull
  public final DefaultButton submitButton;

  private SelfieResultBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView explainText, @NonNull AppCompatImageView resultImage,
      @NonNull AppCompatTextView retryText, @NonNull DefaultButton submitButton) {
    this.root = root;
    this.explainText = explainText;
    this.resultImage = resultImage;
    this.retryText = retryText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelfieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent, so the root is attached here with
    // addView instead. bind then always receives the layout root. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_selfie_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explainTextView;
      AppCompatTextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.resultImageView;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The retry id is typed as an AppCompatTextView. If the layout declares an incompatible view
      // type there, this assignment throws ClassCastException.
      id = R.id.retry;
      AppCompatTextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new SelfieResultBinding((ConstraintLayout) rootView, explainText, resultImage,
          retryText, submitButton);
    }
    // Example: with submitBtn missing, the three earlier lookups pass and id stays at submitBtn.
    // The message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
