/*
 * Inflates or binds a layout with a LovetingWhiteHeader, an image, an explanation text, a detail
 * text, a divider view, a DefaultButton and a plain withdrawal Button under a ConstraintLayout
 * root. The inflate overloads create the view and pass it to bind. bind checks seven ids in order
 * and either constructs the binding or throws naming the first missing one. Several field names
 * differ from their ids, so the id to search for in the layout is the one used in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class WithdrawProtectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Bound from id imageView13.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * DefaultButton is a custom type; a view under submitButton of another type fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final DefaultButton submitButton;

  /**
   * Bound from id textView17.
   */
  @NonNull
  public final TextView detailText;

  /**
   * Bound from id view4 and typed as plain View, so any view under that id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button withdrawalButton;

  /**
   * Private, so only bind creates instances, after every argument has been found non-null.
   */
  private WithdrawProtectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainText, @NonNull LovetingWhiteHeader header,
      @NonNull ImageView imageView, @NonNull DefaultButton submitButton,
      @NonNull TextView detailText, @NonNull View divider, @NonNull Button withdrawalButton) {
    this.rootView = rootView;
    this.explainText = explainText;
    this.header = header;
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.detailText = detailText;
    this.divider = divider;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static WithdrawProtectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawProtectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. addView performs any attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_withdraw_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawProtectFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with explainTextView, header and imageView13 present but submitButton missing, id
    // is R.id.submitButton at the break. textView17, view4 and withdrawalBtn are then not checked.
    missingId: {
      id = R.id.explainTextView;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.view4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.withdrawalBtn;
      Button withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed.
      return new WithdrawProtectFragmentBinding((ConstraintLayout) rootView, explainText, header,
          imageView, submitButton, detailText, divider, withdrawalButton);
    }
    // Builds the message from the id left at the break, so it names the first view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
