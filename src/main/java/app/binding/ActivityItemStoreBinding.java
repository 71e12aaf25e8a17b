/*
 * Gives typed, non-null access to the views of the item store activity layout. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up each required child by
 * id, checks it, and constructs the holder. A caller may also call bind directly on a tree it
 * inflated itself. The object holds only the references set once in the constructor. The ticket
 * area is exposed as a nested binding rather than as a raw view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moa.libs.view.loopingviewpager.LoopingViewPager;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class ActivityItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LoopingViewPager loopingViewPager;

  @NonNull
  public final AppCompatTextView ownedPinTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding built from the ticketArea view, so that area's children are reached through
   * this object.
   */
  @NonNull
  public final ExplainTextBinding ticketArea;

  private ActivityItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull LoopingViewPager loopingViewPager,
      @NonNull AppCompatTextView ownedPinTextView, @NonNull RecyclerView recyclerView,
      @NonNull ExplainTextBinding ticketArea) {
    this.rootView = rootView;
    this.header = header;
    this.loopingViewPager = loopingViewPager;
    this.ownedPinTextView = ownedPinTextView;
    this.recyclerView = recyclerView;
    this.ticketArea = ticketArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent is passed only so that its layout params are
    // generated for the root. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_itemstore, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemStoreBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header;
      // Lookups run top to bottom and stop at the first null. If several views are missing, only
      // the earliest in this order is reported.
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loopingViewPager;
      LoopingViewPager loopingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopingViewPager == null) {
        break missingId;
      }

      id = R.id.ownedPinTextView;
      AppCompatTextView ownedPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownedPinTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ticketArea;
      View ticketArea = ViewBindings.findChildViewById(rootView, id);
      if (ticketArea == null) {
        break missingId;
      }
      // The found view goes through ExplainTextBinding.bind, and that result, not the view itself,
      // is what gets stored.
      ExplainTextBinding binding_ticketArea = ExplainTextBinding.bind(ticketArea);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityItemStoreBinding((ConstraintLayout) rootView, header, loopingViewPager,
          ownedPinTextView, recyclerView, binding_ticketArea);
    }
    // This line is reached only through a break, so id still holds the failed lookup.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
