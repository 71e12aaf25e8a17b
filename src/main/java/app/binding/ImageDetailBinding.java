/*
 * Binds the fragment_image_detail layout, exposing its close, block and report buttons, a count
 * label and a LoopingInterceptViewPager. inflate creates the tree and passes its root to bind,
 * which finds all five children, fails fast on the first absent one and otherwise returns a
 * binding whose getRoot is the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.custom.LoopingInterceptViewPager;

public final class ImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton blockButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final ImageButton reportButton;

  @NonNull
  public final LoopingInterceptViewPager viewPager;

  private ImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton blockButton, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView countTextView, @NonNull ImageButton reportButton,
      @NonNull LoopingInterceptViewPager viewPager) {
    this.rootView = rootView;
    this.blockButton = blockButton;
    this.closeButton = closeButton;
    this.countTextView = countTextView;
    this.reportButton = reportButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until the caller places the
    // view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root instead of the parent;
    // attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockButton;
      ImageButton blockButton = ViewBindings.findChildViewById(rootView, id);
      if (blockButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countTextView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.reportButton;
      ImageButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so the result is assigned as the custom pager type; a view
      // with this id of another class fails with ClassCastException at this assignment.
      LoopingInterceptViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImageDetailBinding((ConstraintLayout) rootView, blockButton, closeButton,
          countTextView, reportButton, viewPager);
    }
    // id still holds the failed lookup, so the message names it, ending in id/countTextView if
    // that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
