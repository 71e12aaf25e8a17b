/*
 * Binds the item_profile_base_quick layout, a LinearLayout root holding a moreTextView and a
 * RecyclerView. inflate uses the given parent for layout params and attaches only on request, then
 * passes the root to bind. bind looks up both children and throws a NullPointerException naming
 * whichever is missing first.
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

public final class ItemProfileBaseQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemProfileBaseQuickBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView moreTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreTextView = moreTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBaseQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_base_quick, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBaseQuickBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // moreTextView is checked first, so if both children are absent only its id appears in the
    // message.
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

      // The cast requires the root element to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ItemProfileBaseQuickBinding((LinearLayout) rootView, moreTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
