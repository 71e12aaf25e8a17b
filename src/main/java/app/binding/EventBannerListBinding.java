/*
 * Binds the activity_event_banner_list screen, whose LinearLayout root holds the banner
 * RecyclerView and the header. inflate creates the tree and bind finds both children by id,
 * failing with an exception that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class EventBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final LovetingWhiteHeader header;

  private EventBannerListBinding(@NonNull LinearLayout root, @NonNull RecyclerView bannerList,
      @NonNull LovetingWhiteHeader header) {
    this.root = root;
    this.bannerList = bannerList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EventBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand, because attaching during inflation would return the parent
    // instead of this root. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_event_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventBannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerRecyclerView;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout. Otherwise the cast throws after both lookups have
      // passed.
      return new EventBannerListBinding((LinearLayout) rootView, bannerList, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
