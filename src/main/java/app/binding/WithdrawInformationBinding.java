/*
 * Gives typed access to the withdrawal information screen of the fragment_withdraw_information
 * layout, whose root is a ConstraintLayout. It has an inquiry link, a header, an image, four text
 * views, two plain views and a withdrawal button. inflate builds the view tree and bind looks up
 * all ten children by id in a fixed order. bind throws with the resource name of the first missing
 * id, and otherwise stores each view in a final field. getRoot returns the same root that bind
 * received.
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
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class WithdrawInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button, even though it serves as the inquiry action; only withdrawalButton
   * is a real Button.
   */
  @NonNull
  public final TextView goToInquiryButton;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * view and view4 are typed as plain View, so any widget class under those ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final Button withdrawalButton;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every field
   * is non-null.
   */
  private WithdrawInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goToInquiryButton, @NonNull LovetingWhiteHeader header,
      @NonNull ImageView imageView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull View view,
      @NonNull View view4, @NonNull Button withdrawalButton) {
    this.rootView = rootView;
    this.goToInquiryButton = goToInquiryButton;
    this.header = header;
    this.imageView13 = imageView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.view = view;
    this.view4 = view4;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that bind always receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static WithdrawInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break leave id naming the view that failed,
      // starting with goToInquiryButton.
      id = R.id.goToInquiryButton;
      TextView goToInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (goToInquiryButton == null) {
        break missingId;
      }

      // The view under header must be the app's header class or the assignment throws
      // ClassCastException.
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Typed as View, so this lookup fails only if the id is absent, not because of the widget's
      // class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The id is withdrawalBtn while the field is withdrawalButton, so a search on the field name
      // will not find the layout id.
      id = R.id.withdrawalBtn;
      Button withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the fragment layout's root is not a ConstraintLayout.
      return new WithdrawInformationBinding((ConstraintLayout) rootView, goToInquiryButton, header,
          imageView13, textView14, textView15, textView16, textView17, view, view4,
          withdrawalButton);
    }
    // Runs only after a break, turning the remembered int id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
