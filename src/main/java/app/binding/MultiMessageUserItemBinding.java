/*
 * Inflates or binds a list item showing one user, exposing its nickname text, profile image and
 * selectedArea frame along with the RelativeLayout root. inflate creates the view from the item
 * layout and hands it to bind. bind looks the three ids up in that order and builds the binding
 * only when all are present; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class MultiMessageUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final FrameLayout selectedArea;

  private MultiMessageUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nicknameText, @NonNull AppCompatImageView profileImage,
      @NonNull FrameLayout selectedArea) {
    this.rootView = rootView;
    this.nicknameText = nicknameText;
    this.profileImage = profileImage;
    this.selectedArea = selectedArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiMessageUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply to the root without adding
    // it. addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_multi_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiMessageUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if nicknameTextView and profileImageView resolve but selectedArea does not, id is
    // R.id.selectedArea at the break and the exception names it.
    missingId: {
      id = R.id.nicknameTextView;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.selectedArea;
      FrameLayout selectedArea = ViewBindings.findChildViewById(rootView, id);
      if (selectedArea == null) {
        break missingId;
      }

      return new MultiMessageUserItemBinding((RelativeLayout) rootView, nicknameText, profileImage,
          selectedArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
