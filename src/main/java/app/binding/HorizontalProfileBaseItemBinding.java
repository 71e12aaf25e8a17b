/*
 * Binds the item_profile_base_horizontal layout, whose root is a LinearLayout, to five typed
 * children: a title area with its title text, a "more" text and icon, and a RecyclerView. The
 * field set and lookup order are the same as in ProfileBaseItemBinding; only the inflated layout
 * differs. inflate builds the tree and hands its root to bind, which returns a binding with every
 * field set or throws on the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class HorizontalProfileBaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreIconImageView;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout titleArea;

  @NonNull
  public final AppCompatTextView titleTextView;

  private HorizontalProfileBaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreIconImageView, @NonNull AppCompatTextView moreTextView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout titleArea,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.moreIconImageView = moreIconImageView;
    this.moreTextView = moreTextView;
    this.recyclerView = recyclerView;
    this.titleArea = titleArea;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalProfileBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is false so the call returns the root
    // for bind.
    View root = inflater.inflate(R.layout.item_profile_base_horizontal, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalProfileBaseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The ids are checked as moreIconImageView, moreTextView, recyclerView, titleArea,
    // titleTextView. The first one not found ends the search, e.g. a missing recyclerView leaves
    // id at R.id.recyclerView and skips titleArea and titleTextView.
    missingId: {
      id = R.id.moreIconImageView;
      ImageView moreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreIconImageView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      AppCompatTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleArea;
      ConstraintLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching the root of item_profile_base_horizontal, or the
      // cast throws ClassCastException.
      return new HorizontalProfileBaseItemBinding((LinearLayout) rootView, moreIconImageView,
          moreTextView, recyclerView, titleArea, titleTextView);
    }
    // The message names the resource of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
