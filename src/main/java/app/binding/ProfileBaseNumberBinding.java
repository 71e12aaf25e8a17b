/*
 * Binds a profile item rooted at a LinearLayout: a title text, a second text view, a RecyclerView,
 * and an included top area wrapped in its own ItemProfileInnerType01Binding. inflate creates the
 * item, adds it to the parent if asked, and passes the root to bind. bind checks four ids in order
 * and builds the binding only when all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileBaseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * This field holds a nested binding rather than a view; its root is the included view found
   * under R.id.topArea.
   */
  @NonNull
  public final ItemProfileInnerType01Binding topArea;

  private ProfileBaseNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView moreTextView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull ItemProfileInnerType01Binding topArea) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBaseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a three-argument inflate exists. parent is used for layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_base_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBaseNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topArea;
      // The include is found as a plain View; the typed views inside it come from the nested bind
      // below.
      View topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }
      // If this nested bind throws, the exception comes from ItemProfileInnerType01Binding, not
      // from the missing-id path at the end of this block.
      ItemProfileInnerType01Binding binding_topArea = ItemProfileInnerType01Binding.bind(topArea);

      return new ProfileBaseNumberBinding((LinearLayout) rootView, moreTextView, recyclerView,
          titleTextView, binding_topArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
