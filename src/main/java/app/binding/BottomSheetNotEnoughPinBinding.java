/*
 * Gives typed access to the seven views of a bottom-sheet layout rooted at a ConstraintLayout: an
 * icon, a title, an explanation and two clickable LinearLayout buttons, each with its own title
 * TextView. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each child by id and builds the binding only when all seven are found; otherwise it throws and
 * names the first missing id. The fields are final and set once, so a binding keeps pointing at
 * the view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class BottomSheetNotEnoughPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final LinearLayout goToChatButton;

  @NonNull
  public final TextView goToChatButtonTitle;

  @NonNull
  public final LinearLayout goToOfferWallButton;

  @NonNull
  public final TextView goToOfferWallButtonTitle;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetNotEnoughPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView explainTextView, @NonNull LinearLayout goToChatButton,
      @NonNull TextView goToChatButtonTitle, @NonNull LinearLayout goToOfferWallButton,
      @NonNull TextView goToOfferWallButtonTitle, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.explainTextView = explainTextView;
    this.goToChatButton = goToChatButton;
    this.goToChatButtonTitle = goToChatButtonTitle;
    this.goToOfferWallButton = goToOfferWallButton;
    this.goToOfferWallButtonTitle = goToOfferWallButtonTitle;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotEnoughPinBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotEnoughPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always receives the inflated root itself. Passing parent still lets the inflater build
    // layout params suited to it.
    View root = inflater.inflate(R.layout.bottomsheet_notenough_pin, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotEnoughPinBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup below follows the same step: set id, find the view, and on null break out of
    // this block to the throw after it. Reaching the return means every view was found.
    missingId: {
      id = R.id.explainTextView;
      TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.goToChatButton;
      LinearLayout goToChatButton = ViewBindings.findChildViewById(rootView, id);
      if (goToChatButton == null) {
        break missingId;
      }

      id = R.id.goToChatButtonTitleTextView;
      TextView goToChatButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (goToChatButtonTitle == null) {
        break missingId;
      }

      id = R.id.goToOfferWallButton;
      LinearLayout goToOfferWallButton = ViewBindings.findChildViewById(rootView, id);
      if (goToOfferWallButton == null) {
        break missingId;
      }

      id = R.id.goToOfferWallButtonTitleTextView;
      TextView goToOfferWallButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (goToOfferWallButtonTitle == null) {
        break missingId;
      }

      id = R.id.iconImageView01;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetNotEnoughPinBinding((ConstraintLayout) rootView, explainTextView,
          goToChatButton, goToChatButtonTitle, goToOfferWallButton, goToOfferWallButtonTitle,
          iconImageView, titleTextView);
    }
    // Example: if the offer-wall title view is absent, id still holds
    // R.id.goToOfferWallButtonTitleTextView when the block is left, so the message names that
    // resource, and the views found earlier are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
