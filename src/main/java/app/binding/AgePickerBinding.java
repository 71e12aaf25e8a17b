/*
 * Gives typed access to the views of the picker_age layout. Either inflate overload builds the
 * view tree and passes its root to bind, which finds the one required RecyclerView child and wraps
 * it with the root in an object whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class AgePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickerRecyclerView;

  private AgePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickerRecyclerView) {
    this.rootView = rootView;
    this.pickerRecyclerView = pickerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here because with true LayoutInflater returns the parent
    // rather than the new root, and bind must receive the root; attaching, if asked for, happens
    // on the next lines instead.
    View root = inflater.inflate(R.layout.picker_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.pickerRecyclerView;
      RecyclerView pickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new AgePickerBinding((ConstraintLayout) rootView, pickerRecyclerView);
    }
    // Reached only through break, so id is the lookup that found nothing and its full resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
