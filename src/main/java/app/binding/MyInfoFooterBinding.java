/*
 * Binds the item_myinfo_footer layout. inflate creates the tree, attaches it only on request, and
 * calls bind. bind looks up eight required children in order and builds the holder, and the first
 * absent id aborts with an exception naming it. The container field is not looked up at all: it is
 * the root view itself, so container and getRoot refer to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class MyInfoFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView companyInfoImage;

  @NonNull
  public final TextView companyInfoText;

  /**
   * Same object as the root returned by getRoot. bind assigns it from rootView rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final LinearLayoutCompat policyTopLayout01;

  @NonNull
  public final LinearLayoutCompat policyTopLayout02;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView teenagerText;

  private MyInfoFooterBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView companyInfoImage, @NonNull TextView companyInfoText,
      @NonNull ConstraintLayout container, @NonNull TextView locationText,
      @NonNull TextView policyText, @NonNull LinearLayoutCompat policyTopLayout01,
      @NonNull LinearLayoutCompat policyTopLayout02, @NonNull TextView privacyText,
      @NonNull TextView teenagerText) {
    this.root = root;
    this.companyInfoImage = companyInfoImage;
    this.companyInfoText = companyInfoText;
    this.container = container;
    this.locationText = locationText;
    this.policyText = policyText;
    this.policyTopLayout01 = policyTopLayout01;
    this.policyTopLayout02 = policyTopLayout02;
    this.privacyText = privacyText;
    this.teenagerText = teenagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, because attaching during inflation would return
    // the parent, not this root. The parent still supplies the root's layout params. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_myinfo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoFooterBinding bind(@NonNull View rootView) {
    // id keeps the id tried last, so a break leads to a message naming the first missing child.
    int id;
    missingId: {
      id = R.id.companyInfoImageView;
      AppCompatImageView companyInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoImage == null) {
        break missingId;
      }

      id = R.id.companyInfoTextview;
      TextView companyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoText == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // throws ClassCastException even if later children exist, and no missing-id message is
      // produced.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.locationTextView;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.policyTextView;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.policyTopParentLayout01;
      LinearLayoutCompat policyTopLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (policyTopLayout01 == null) {
        break missingId;
      }

      id = R.id.policyTopParentLayout02;
      LinearLayoutCompat policyTopLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (policyTopLayout02 == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.teenagerTextView;
      TextView teenagerText = ViewBindings.findChildViewById(rootView, id);
      if (teenagerText == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as root and once as container.
      return new MyInfoFooterBinding((ConstraintLayout) rootView, companyInfoImage, companyInfoText,
          container, locationText, policyText, policyTopLayout01, policyTopLayout02, privacyText,
          teenagerText);
    }
    // Example: if only privacyTextView is absent, the six lookups before it succeed and id stays
    // at privacyTextView. The exception then carries that id's full resource name after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
