/*
 * Wraps the activity_find_verify layout: a ConstraintLayout root with a header view, a tab area,
 * two tab text views and a LinearLayoutCompat held as fragmentContainer. Either inflate overload
 * builds the tree and forwards its root to bind. bind resolves the five required children in a
 * fixed order and throws on the first one that is absent. All fields are final, so one binding
 * stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FindVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView findIdTab;

  @NonNull
  public final AppCompatTextView findPwTab;

  /**
   * Filled from the id R.id.fragment_container; the field name is the camel-case form of that
   * snake-case id, while the other ids here match their field names.
   */
  @NonNull
  public final LinearLayoutCompat fragmentContainer;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayoutCompat tabArea;

  private FindVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView findIdTab, @NonNull AppCompatTextView findPwTab,
      @NonNull LinearLayoutCompat fragmentContainer, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayoutCompat tabArea) {
    this.rootView = rootView;
    this.findIdTab = findIdTab;
    this.findPwTab = findPwTab;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.tabArea = tabArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the root, not the parent; any attach happens
    // separately after inflation.
    View root = inflater.inflate(R.layout.activity_find_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Order is findIdTab, findPwTab, fragment_container, header, tabArea. If both tabs are absent,
    // only findIdTab is named, because the search stops at the first miss.
    missingId: {
      id = R.id.findIdTab;
      AppCompatTextView findIdTab = ViewBindings.findChildViewById(rootView, id);
      if (findIdTab == null) {
        break missingId;
      }

      id = R.id.findPwTab;
      AppCompatTextView findPwTab = ViewBindings.findChildViewById(rootView, id);
      if (findPwTab == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayoutCompat fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabArea;
      LinearLayoutCompat tabArea = ViewBindings.findChildViewById(rootView, id);
      if (tabArea == null) {
        break missingId;
      }

      // The root of activity_find_verify must be a ConstraintLayout for this cast to succeed.
      return new FindVerifyBinding((ConstraintLayout) rootView, findIdTab, findPwTab,
          fragmentContainer, header, tabArea);
    }
    // id still holds the failed lookup, so its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
