/*
 * Binds a header layout with a left image button, a right image button, a right text button, a
 * title text view and a title image view, keeping a typed reference to each. inflate creates the
 * tree and passes its root to bind, which looks up the five children in order and either returns
 * the binding or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class WhiteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView rightTextButton;

  @NonNull
  public final AppCompatImageView titleImageView;

  @NonNull
  public final TextView titleTextView;

  private WhiteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftButton, @NonNull ImageView rightButton,
      @NonNull TextView rightTextButton, @NonNull AppCompatImageView titleImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rightTextButton = rightTextButton;
    this.titleImageView = titleImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header's own ConstraintLayout root is returned; it is added
    // to parent only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_loveting_white_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use a Btn suffix (leftBtn, rightBtn, rightTextBtn) while the fields use Button,
      // so the layout must declare the Btn names.
      id = R.id.leftBtn;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightTextBtn;
      TextView rightTextButton = ViewBindings.findChildViewById(rootView, id);
      if (rightTextButton == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WhiteHeaderBinding((ConstraintLayout) rootView, leftButton, rightButton,
          rightTextButton, titleImageView, titleTextView);
    }
    // id still holds the lookup that failed, so a header without titleImageView yields a message
    // ending in id/titleImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
