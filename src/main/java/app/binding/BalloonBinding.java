/*
 * Holds typed references to the five required child views of the view_balloon layout, under a
 * FrameLayout root. inflate builds the tree and hands the root to bind, which looks up each child
 * by id in a fixed order. bind either returns a binding with every field set or throws, so a
 * binding never carries a null view. Callers read the public fields directly and use getRoot for
 * the whole tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class BalloonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionTitleView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final TextView titleTextView;

  private BalloonBinding(@NonNull FrameLayout rootView, @NonNull TextView actionTitleView,
      @NonNull ImageView arrowImageView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout popupLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTitleView = actionTitleView;
    this.arrowImageView = arrowImageView;
    this.closeImageView = closeImageView;
    this.popupLayout = popupLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params for it; attach is false
    // so the call returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_balloon, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The lookups stop at the first view not found. For example, if arrowImageView is absent, id
    // is left at R.id.arrowImageView and the last three lookups never run.
    missingId: {
      id = R.id.actionTitleView;
      TextView actionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      LinearLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the root of view_balloon, or this cast throws
      // ClassCastException.
      return new BalloonBinding((FrameLayout) rootView, actionTitleView, arrowImageView,
          closeImageView, popupLayout, titleTextView);
    }
    // id still names the failed lookup, so the exception tells which of the five views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
