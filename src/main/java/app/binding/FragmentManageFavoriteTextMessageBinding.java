/*
 * Binds the header, notice text, list and submit button of the fragment_managefavorite_textmessage
 * layout to public final fields. Both inflate paths end in bind. bind resolves the four views in
 * declaration order, builds the instance only when all are present, and otherwise throws naming
 * the first missing id. No field changes after construction, so callers read the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FragmentManageFavoriteTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final TextView noticeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultButton submitBtn;

  /**
   * The constructor is private, so instances come from bind, which has already checked every
   * argument for null.
   */
  private FragmentManageFavoriteTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull TextView noticeTextView,
      @NonNull RecyclerView recyclerView, @NonNull DefaultButton submitBtn) {
    this.rootView = rootView;
    this.header = header;
    this.noticeTextView = noticeTextView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_managefavorite_textmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageFavoriteTextMessageBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById is generic, so its result is cast to the declared type when assigned. A
      // view with this id but a different class fails here with ClassCastException, not with the
      // missing-view error.
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Passing a root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentManageFavoriteTextMessageBinding((ConstraintLayout) rootView, header,
          noticeTextView, recyclerView, submitBtn);
    }
    // getResourceName gives the full resource name of the failed id, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
