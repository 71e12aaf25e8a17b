/*
 * Binds fragment_publisher_list, whose RelativeLayout root holds a follow-list button area, a
 * RecyclerView and a tab container. inflate creates the layout and passes its root to bind. bind
 * finds the three children in order and returns them only when all exist; otherwise it throws,
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class PublisherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the id in the layout must belong to a RelativeLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout followlist_btn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout tab_container;

  private PublisherListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout followlist_btn, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout tab_container) {
    this.rootView = rootView;
    this.followlist_btn = followlist_btn;
    this.recyclerview = recyclerview;
    this.tab_container = tab_container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublisherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the fragment layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publisher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublisherListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.followlist_btn;
      RelativeLayout followlist_btn = ViewBindings.findChildViewById(rootView, id);
      if (followlist_btn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tab_container = ViewBindings.findChildViewById(rootView, id);
      if (tab_container == null) {
        break missingId;
      }

      // The passed view must itself be a RelativeLayout, matching getRoot's return type.
      return new PublisherListBinding((RelativeLayout) rootView, followlist_btn, recyclerview,
          tab_container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
