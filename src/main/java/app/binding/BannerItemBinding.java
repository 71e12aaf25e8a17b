/*
 * Wraps the item_banner_type01 layout so callers reach its looping pager and page indicator
 * through typed fields instead of repeated lookups. inflate builds the layout and hands its root
 * to bind. bind finds each required child in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moa.libs.view.loopingviewpager.LoopingViewPager;
import com.rd.PageIndicatorView;
import com.weltalio.chuluvs.R;

public final class BannerItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as ConstraintLayout so callers need no cast;
   * bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private BannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager loopingViewPager, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.loopingViewPager = loopingViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_banner_type01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view itself is not a ConstraintLayout.
      return new BannerItemBinding((ConstraintLayout) rootView, loopingViewPager, pageIndicatorView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
