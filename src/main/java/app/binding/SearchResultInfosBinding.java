/*
 * Binds the item_search_result_infos layout, a LinearLayout root with one required ChipGroup.
 * inflate builds the tree and attaches it only on request. bind either returns the holder or
 * throws with the chip group's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.weltalio.chuluvs.R;

public final class SearchResultInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ChipGroup chipGroup;

  private SearchResultInfosBinding(@NonNull LinearLayout root, @NonNull ChipGroup chipGroup) {
    this.root = root;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchResultInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, because attaching during inflation would return the parent
    // instead of the inflated root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_search_result_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultInfosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws after the chip group has been
      // found.
      return new SearchResultInfosBinding((LinearLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
