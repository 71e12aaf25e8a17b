/*
 * Binds activity_multi_message_member_list, a ConstraintLayout screen with a header, three
 * RecyclerViews, notice and free texts, three LinearLayouts and a submit text view. The no-parent
 * inflate delegates to the three-argument form, which inflates and passes the root to bind. bind
 * checks the ten children in field order. A layout edit that drops or renames any of them makes
 * bind throw at runtime, with the first missing id in the message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class MultiMessageMemberListBinding implements ViewBinding {
  /**
   * The screen's root, typed as ConstraintLayout; getRoot hands it out, and bind casts to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView freeTextView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerview;

  /**
   * findChildViewById's generic result is cast to LovetingWhiteHeader on assignment, so a view of
   * another class under this id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView noticeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout rather than a Button, so only View and LinearLayout methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final AppCompatTextView submitTextView;

  @NonNull
  public final RecyclerView tab_recyclerview;

  private MultiMessageMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView freeTextView, @NonNull LinearLayout groupLayout,
      @NonNull RecyclerView groupRecyclerview, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView noticeTextView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout submitButton,
      @NonNull AppCompatTextView submitTextView, @NonNull RecyclerView tab_recyclerview) {
    this.rootView = rootView;
    this.freeTextView = freeTextView;
    this.groupLayout = groupLayout;
    this.groupRecyclerview = groupRecyclerview;
    this.header = header;
    this.layout = layout;
    this.noticeTextView = noticeTextView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.submitTextView = submitTextView;
    this.tab_recyclerview = tab_recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiMessageMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view as the layout root that bind
    // expects; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_multi_message_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageMemberListBinding bind(@NonNull View rootView) {
    // The ten lookups run in the same order as the fields. The first null ends the block with id
    // naming that view, and no later view is searched.
    int id;
    missingId: {
      id = R.id.freeTextView;
      AppCompatTextView freeTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeTextView == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupRecyclerview;
      RecyclerView groupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerview == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      AppCompatTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      AppCompatTextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.tab_recyclerview;
      RecyclerView tab_recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tab_recyclerview == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MultiMessageMemberListBinding((ConstraintLayout) rootView, freeTextView,
          groupLayout, groupRecyclerview, header, layout, noticeTextView, recyclerView, submitButton,
          submitTextView, tab_recyclerview);
    }
    // For instance, if only the tab list is missing, id is R.id.tab_recyclerview, and its resource
    // name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
