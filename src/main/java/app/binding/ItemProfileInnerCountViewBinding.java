/*
 * Binds the single count text view of the item_profile_inner_countview layout under a
 * ConstraintLayout root. inflate creates the tree and bind checks that the one child exists before
 * building the holder. If it does not, bind throws with the resource name of the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemProfileInnerCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countTextView;

  /**
   * The constructor is private, so the only instances are the ones bind creates after the null
   * check.
   */
  private ItemProfileInnerCountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInnerCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_inner_countview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInnerCountViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.countTextView;
      // The search covers the views below rootView. A root that itself carries this id is not
      // matched.
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemProfileInnerCountViewBinding((ConstraintLayout) rootView, countTextView);
    }
    // Reached only if the lookup returned null, so id holds countTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
