/*
 * Wraps the bottomsheet_record_voice layout. inflate builds the view tree from the resource, and
 * bind resolves the play, redo, status and submit views under the root into final fields. bind
 * checks the ids in a fixed order. It turns the first id not found into its resource name and
 * throws it as a NullPointerException, so a binding is only built with all four views present.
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
import com.weltalio.ui.common.DefaultButton;

public final class BottomsheetRecordVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final DefaultButton submitButton;

  private BottomsheetRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playButton, @NonNull ImageView redoButton,
      @NonNull TextView statusTextView, @NonNull DefaultButton submitButton) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.redoButton = redoButton;
    this.statusTextView = statusTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, as in the one-argument overload, the root is
    // inflated without layout params and left detached.
    View root = inflater.inflate(R.layout.bottomsheet_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRecordVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block names exactly that view.
    missingId: {
      id = R.id.playBtn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new BottomsheetRecordVoiceBinding((ConstraintLayout) rootView, playButton, redoButton,
          statusTextView, submitButton);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
