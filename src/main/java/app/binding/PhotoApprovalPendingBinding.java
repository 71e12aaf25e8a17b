/*
 * Binds the include_photo_approval_pending_view layout, exposing its CornerRadiusImageView, a
 * badge text, a delete button and a plus icon. inflate builds the tree and passes the root to
 * bind, which finds the four children in order and throws for the first one missing, naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.custom.CornerRadiusImageView;

public final class PhotoApprovalPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final CornerRadiusImageView imageView;

  @NonNull
  public final ImageView plusIcon;

  private PhotoApprovalPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageView deleteButton,
      @NonNull CornerRadiusImageView imageView, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoApprovalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; adding it to parent happens
    // only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_photo_approval_pending_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoApprovalPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The id is deleteBtn while the field is deleteButton, so the layout must declare deleteBtn.
      id = R.id.deleteBtn;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      CornerRadiusImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new PhotoApprovalPendingBinding((ConstraintLayout) rootView, badgeText, deleteButton,
          imageView, plusIcon);
    }
    // id holds the failed lookup, so a layout without plusIcon gives a message ending in
    // id/plusIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
