/*
 * Binds the dialog_select_favorite_text_message layout, a ConstraintLayout root with a title, a
 * RecyclerView, a remaining-count text view, a DefaultButton and two views under the
 * goToFavoriteMessage IDs. Two inflate overloads exist: the short one takes no parent and forwards
 * to the full one. The full one inflates the tree and passes its root to bind, which resolves the
 * six children in order and throws on the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

public final class SelectFavoriteTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goToFavoriteMessageText;

  @NonNull
  public final LinearLayout goToFavoriteMessageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remainTextView;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private SelectFavoriteTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goToFavoriteMessageText,
      @NonNull LinearLayout goToFavoriteMessageLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView remainTextView, @NonNull DefaultButton submitButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.goToFavoriteMessageText = goToFavoriteMessageText;
    this.goToFavoriteMessageLayout = goToFavoriteMessageLayout;
    this.recyclerView = recyclerView;
    this.remainTextView = remainTextView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent with attachToParent false. The root is therefore inflated without
   * layout params from any parent, and its layout_ attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static SelectFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload shows. LayoutInflater accepts a null
    // root and simply skips building layout params.
    View root = inflater.inflate(R.layout.dialog_select_favorite_text_message, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFavoriteTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names do not follow the IDs. goToFavoriteMessage feeds the text view field, and
      // goToFavoriteMessage2 feeds the LinearLayout field. Editing either ID means updating this
      // mapping.
      id = R.id.goToFavoriteMessage;
      AppCompatTextView goToFavoriteMessageText = ViewBindings.findChildViewById(rootView, id);
      if (goToFavoriteMessageText == null) {
        break missingId;
      }

      id = R.id.goToFavoriteMessage2;
      LinearLayout goToFavoriteMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToFavoriteMessageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remainTextView;
      TextView remainTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainTextView == null) {
        break missingId;
      }

      // The ID submitBtn binds to submitButton. The result is assigned to DefaultButton, so
      // another view class under this ID fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.submitBtn;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six children were found. The root must be a ConstraintLayout for this cast to succeed.
      return new SelectFavoriteTextMessageBinding((ConstraintLayout) rootView,
          goToFavoriteMessageText, goToFavoriteMessageLayout, recyclerView, remainTextView,
          submitButton, titleTextView);
    }
    // Builds the error from the resource name of the last ID tried. If recyclerView is absent, for
    // example, the lookup stops there and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
