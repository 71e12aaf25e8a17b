/*
 * Binds the activity_intro layout, holding typed references to its background image, splashLogo,
 * Lottie animation view, login and signup buttons, the containers around them, topArea and
 * companyFtcTextView. The one-argument inflate delegates to the three-argument form, which
 * inflates the tree and passes its root to bind. bind resolves the nine children in field order
 * and either builds the binding or throws for the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weltalio.chuluvs.R;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final TextView companyFtcTextView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final ConstraintLayout signupButtonArea;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ConstraintLayout topArea;

  private IntroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull LinearLayout buttonArea,
      @NonNull TextView companyFtcTextView, @NonNull Button loginButton,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Button signupButton,
      @NonNull ConstraintLayout signupButtonArea, @NonNull ImageView splashLogo,
      @NonNull ConstraintLayout topArea) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.buttonArea = buttonArea;
    this.companyFtcTextView = companyFtcTextView;
    this.loginButton = loginButton;
    this.lottieAnimationView = lottieAnimationView;
    this.signupButton = signupButton;
    this.signupButtonArea = signupButtonArea;
    this.splashLogo = splashLogo;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available to resolve the root's layout_* attributes, so they are ignored until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own ConstraintLayout rather
    // than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first, so the exception always names the
    // earliest missing view; a layout lacking both loginButton and topArea reports loginButton.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.buttonArea;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      // The layout id is spelled companyFtcTextview, so that is the name the layout must declare,
      // even though the field ends in TextView.
      id = R.id.companyFtcTextview;
      TextView companyFtcTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyFtcTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signupButtonArea;
      ConstraintLayout signupButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (signupButtonArea == null) {
        break missingId;
      }

      // Likewise, the id is the lower-case splashlogo while the field is splashLogo.
      id = R.id.splashlogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.topArea;
      ConstraintLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; signupButtonArea and topArea are separate
      // ConstraintLayouts found beneath it.
      return new IntroActivityBinding((ConstraintLayout) rootView, backgroundImageView, buttonArea,
          companyFtcTextView, loginButton, lottieAnimationView, signupButton, signupButtonArea,
          splashLogo, topArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
