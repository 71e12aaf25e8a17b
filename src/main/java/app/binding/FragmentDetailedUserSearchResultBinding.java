/*
 * Gives typed access to the fragment_detailed_user_search_result layout: a ConstraintLayout root
 * holding a header view and a RecyclerView. Both inflate overloads go through bind. bind finds the
 * header first and then the list, and returns a binding only when both are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FragmentDetailedUserSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDetailedUserSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedUserSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the root itself, the view bind expects.
    View root = inflater.inflate(R.layout.fragment_detailed_user_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedUserSearchResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // header is searched before recyclerView, so if neither exists the exception names header and
    // the list is never looked up.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentDetailedUserSearchResultBinding((ConstraintLayout) rootView, header, recyclerView);
    }
    // id is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
