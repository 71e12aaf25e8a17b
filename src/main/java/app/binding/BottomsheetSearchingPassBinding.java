/*
 * Binds the bottomsheet_searching_pass layout under a ConstraintLayout root. The fields are a
 * checkbox, a closeButton TextView, an explainArea LinearLayout, three explanation TextViews, a
 * goToSubscribe TextView, an icon ImageView and a title TextView. inflate builds the tree from its
 * layout resource and always passes the root to bind. bind fetches the nine child views in a fixed
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find. Callers read the public final fields directly; nothing is looked up again after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * The layout and every id except checkbox are written out in full as com.weltalio.chuluvs.R.
 */
public final class BottomsheetSearchingPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout explainArea;

  @NonNull
  public final TextView explainTextView01;

  @NonNull
  public final TextView explainTextView02;

  @NonNull
  public final TextView explainTextView03;

  @NonNull
  public final TextView goToSubscribe;

  @NonNull
  public final ImageView iconImageView01;

  @NonNull
  public final TextView titleTextView;

  private BottomsheetSearchingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView closeButton, @NonNull LinearLayout explainArea,
      @NonNull TextView explainTextView01, @NonNull TextView explainTextView02,
      @NonNull TextView explainTextView03, @NonNull TextView goToSubscribe,
      @NonNull ImageView iconImageView01, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeButton = closeButton;
    this.explainArea = explainArea;
    this.explainTextView01 = explainTextView01;
    this.explainTextView02 = explainTextView02;
    this.explainTextView03 = explainTextView03;
    this.goToSubscribe = goToSubscribe;
    this.iconImageView01 = iconImageView01;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSearchingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSearchingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(com.weltalio.chuluvs.R.layout.bottomsheet_searching_pass, parent,
        false);
    // Attaching happens here rather than in the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSearchingPassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing view breaks to the code after this block, leaving id set to the lookup that
    // failed. For example, if explainArea is absent, checkbox and closeButton were found and the
    // error names explainArea's id.
    missingId: {
      // The short R here is imported from com.weltalio.chuluvs, so it is the same class as the
      // qualified form used for the later ids, and both spellings resolve to the same id table.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.explainArea;
      LinearLayout explainArea = ViewBindings.findChildViewById(rootView, id);
      if (explainArea == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.explainTextView01;
      TextView explainTextView01 = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView01 == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.explainTextView02;
      TextView explainTextView02 = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView02 == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.explainTextView03;
      TextView explainTextView03 = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView03 == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.goToSubscribe;
      TextView goToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (goToSubscribe == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.iconImageView01;
      ImageView iconImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView01 == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new BottomsheetSearchingPassBinding((ConstraintLayout) rootView, checkbox, closeButton,
          explainArea, explainTextView01, explainTextView02, explainTextView03, goToSubscribe,
          iconImageView01, titleTextView);
    }
    // Converts the failed numeric id into its resource name for the message. An id unknown to
    // these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
