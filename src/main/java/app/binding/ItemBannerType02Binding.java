/*
 * Binds a banner item layout rooted in a ConstraintLayout to its looping pager and a page text
 * view. inflate creates the tree with the given parent's layout params, and bind looks up both
 * children by id. If a child is absent, bind throws a NullPointerException naming the first one
 * not found.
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

import com.moa.libs.view.loopingviewpager.LoopingViewPager;
import com.weltalio.chuluvs.R;

public final class ItemBannerType02Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoopingViewPager loopingViewPager;

    @NonNull
    public final AppCompatTextView pageTextView;

    private ItemBannerType02Binding(@NonNull ConstraintLayout rootView,
            @NonNull LoopingViewPager loopingViewPager, @NonNull AppCompatTextView pageTextView) {
        this.rootView = rootView;
        this.loopingViewPager = loopingViewPager;
        this.pageTextView = pageTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerType02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this three-argument inflate exists, so callers always pass a parent slot; it may be
        // null only when attachToParent is false, since addView is called on it otherwise.
        View root = inflater.inflate(R.layout.item_banner_type02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerType02Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The pager is checked first, so when both children are absent the message names
            // loopingViewPager and pageTextView is never looked up.
            id = R.id.loopingViewPager;
            LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (loopingViewPager == null) {
                break missingId;
            }

            id = R.id.pageTextView;
            AppCompatTextView pageTextView = ViewBindings.findChildViewById(rootView, id);
            if (pageTextView == null) {
                break missingId;
            }

            // Runs only after both lookups succeed; a root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new ItemBannerType02Binding((ConstraintLayout) rootView, loopingViewPager,
                    pageTextView);
        }
        // Reached only through a break, with id still holding the id of the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
