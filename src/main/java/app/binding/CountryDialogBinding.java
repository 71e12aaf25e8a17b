/*
 * Binds the dialog_country layout: a RelativeLayout root holding a divider view, a list, a search
 * field with its icon, and a button. Both inflate overloads end in bind. bind looks up the five
 * children one after another and throws a NullPointerException naming the first missing id. The
 * single-argument inflate produces a tree with no parent, which the caller must place in a
 * hierarchy itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class CountryDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root; getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; bind only requires that a
   * view with this id exists.
   */
  @NonNull
  public final View country_dialog_line;

  @NonNull
  public final ListView country_dialog_list_view;

  @NonNull
  public final EditText country_dialog_search_edit;

  @NonNull
  public final ImageView country_dialog_search_img;

  @NonNull
  public final Button country_dialog_x_btn;

  private CountryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View country_dialog_line, @NonNull ListView country_dialog_list_view,
      @NonNull EditText country_dialog_search_edit, @NonNull ImageView country_dialog_search_img,
      @NonNull Button country_dialog_x_btn) {
    this.rootView = rootView;
    this.country_dialog_line = country_dialog_line;
    this.country_dialog_list_view = country_dialog_list_view;
    this.country_dialog_search_edit = country_dialog_search_edit;
    this.country_dialog_search_img = country_dialog_search_img;
    this.country_dialog_x_btn = country_dialog_x_btn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and calling addView separately means inflate always returns the layout
    // root. With true it would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the block can report which one failed.
    int id;
    missingId: {
      id = R.id.country_dialog_line;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // when nothing matches or rootView is not a ViewGroup.
      View country_dialog_line = ViewBindings.findChildViewById(rootView, id);
      if (country_dialog_line == null) {
        break missingId;
      }

      id = R.id.country_dialog_list_view;
      ListView country_dialog_list_view = ViewBindings.findChildViewById(rootView, id);
      if (country_dialog_list_view == null) {
        break missingId;
      }

      id = R.id.country_dialog_search_edit;
      EditText country_dialog_search_edit = ViewBindings.findChildViewById(rootView, id);
      if (country_dialog_search_edit == null) {
        break missingId;
      }

      id = R.id.country_dialog_search_img;
      ImageView country_dialog_search_img = ViewBindings.findChildViewById(rootView, id);
      if (country_dialog_search_img == null) {
        break missingId;
      }

      id = R.id.country_dialog_x_btn;
      Button country_dialog_x_btn = ViewBindings.findChildViewById(rootView, id);
      if (country_dialog_x_btn == null) {
        break missingId;
      }

      // Only reached with all five views found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CountryDialogBinding((RelativeLayout) rootView, country_dialog_line,
          country_dialog_list_view, country_dialog_search_edit, country_dialog_search_img,
          country_dialog_x_btn);
    }
    // For example, a layout lacking the search icon reaches here with id equal to
    // R.id.country_dialog_search_img, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
