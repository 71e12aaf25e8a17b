/*
 * Wraps the item_pref_item layout, a RelativeLayout root with one TextView that callers reach
 * through label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class PrefItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.text_view, not from an id called label.
   */
  public final TextView label;

  private PrefItemBinding(RelativeLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload. parent may be null only when attachToParent is false;
   * otherwise parent.addView throws NullPointerException.
   */
  public static PrefItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pref_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes a single lookup. If text_view is missing, the block is left at once and its name is
   * reported; if it is found, a root that is not a RelativeLayout still fails at the cast.
   */
  public static PrefItemBinding bind(View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.text_view;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new PrefItemBinding((RelativeLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
