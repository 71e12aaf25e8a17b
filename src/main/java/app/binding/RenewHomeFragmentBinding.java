/*
 * Wraps the fragment_renewhome layout, a ConstraintLayout with a header, check-in icon and text
 * images, a check-in button container, a user-search button, a Lottie animation, a RecyclerView
 * and a title image. The one-argument inflate delegates with a null parent. The three-argument
 * form inflates, optionally attaches to the parent, and hands the root to bind. bind looks up all
 * eight children by ID and builds the object only when none is absent. A failed lookup ends in a
 * NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weltalio.chuluvs.R;

public final class RenewHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final ImageView checkInTypo;

  @NonNull
  public final LinearLayout goToCheckInButton;

  @NonNull
  public final ImageView goToUserSearchButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView titleImage;

  private RenewHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkInIcon, @NonNull ImageView checkInTypo,
      @NonNull LinearLayout goToCheckInButton, @NonNull ImageView goToUserSearchButton,
      @NonNull LinearLayout header, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView titleImage) {
    this.rootView = rootView;
    this.checkInIcon = checkInIcon;
    this.checkInTypo = checkInTypo;
    this.goToCheckInButton = goToCheckInButton;
    this.goToUserSearchButton = goToUserSearchButton;
    this.header = header;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerView = recyclerView;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves attachment and container-based layout params to the caller, which suits
    // a root that is returned for placement elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the inflater return the new root rather than the parent,
    // so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_renewhome, parent, false);
    // This path dereferences parent, so a null parent with attachToParent true throws before any
    // view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewHomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // The lookups stop at the first null, so when several views are absent only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.checkInIcon;
      ImageView checkInIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.checkInTypo;
      ImageView checkInTypo = ViewBindings.findChildViewById(rootView, id);
      if (checkInTypo == null) {
        break missingId;
      }

      id = R.id.goToCheckInButton;
      LinearLayout goToCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (goToCheckInButton == null) {
        break missingId;
      }

      id = R.id.goToUserSearchButton;
      ImageView goToUserSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (goToUserSearchButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic lookup returns the assignment type, so a view under lottieAnimationView that
      // is not a LottieAnimationView throws ClassCastException here.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      // titleImageView must be an AppCompatImageView, a narrower type than the plain ImageView
      // used for the other images in this layout.
      AppCompatImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a root that is not a
      // ConstraintLayout, after all eight lookups have succeeded.
      return new RenewHomeFragmentBinding((ConstraintLayout) rootView, checkInIcon, checkInTypo,
          goToCheckInButton, goToUserSearchButton, header, lottieAnimationView, recyclerView,
          titleImage);
    }
    // Example: with header and lottieAnimationView present but recyclerView absent, id equals
    // recyclerView and the thrown message ends with package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
