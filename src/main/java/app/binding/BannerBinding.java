/*
 * Wraps an already-inflated layout whose root is a ConstraintLayout holding one ImageView, and
 * gives typed access to both. Only bind is offered, so callers inflate the layout themselves and
 * pass its root in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id = R.id.bannerImageView;
    ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
    // If the image view is absent, the resource name of its id goes into a NullPointerException,
    // so no half-filled binding is ever returned.
    if (bannerImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BannerBinding((ConstraintLayout) rootView, bannerImageView);
  }
}
