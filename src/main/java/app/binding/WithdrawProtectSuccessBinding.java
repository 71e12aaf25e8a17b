/*
 * Binds the screen from fragment_withdraw_protect_success, holding an explanation text, a header
 * and a submit button under a ConstraintLayout root. inflate creates the tree and calls bind,
 * which requires all three ids and otherwise throws NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class WithdrawProtectSuccessBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView explainTextView;

  public final LovetingWhiteHeader header;

  public final DefaultButton submitButton;

  private WithdrawProtectSuccessBinding(ConstraintLayout root,
      TextView explainTextView, LovetingWhiteHeader header,
      DefaultButton submitButton) {
    this.root = root;
    this.explainTextView = explainTextView;
    this.header = header;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static WithdrawProtectSuccessBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root takes no container layout params, and attachToParent false
    // keeps addView from being called.
    return inflate(inflater, null, false);
  }

  public static WithdrawProtectSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_protect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WithdrawProtectSuccessBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order decides the error: if explainTextView and submitButton are both absent, the message
      // names explainTextView.
      id = R.id.explainTextView;
      TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new WithdrawProtectSuccessBinding((ConstraintLayout) rootView, explainTextView, header,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
