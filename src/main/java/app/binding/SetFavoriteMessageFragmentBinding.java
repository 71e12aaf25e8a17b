/*
 * Wraps the fragment_setfavoritemessage layout, a LinearLayout with two navigation containers and
 * a header of type LovetingWhiteHeader. The one-argument inflate passes a null parent and no
 * attachment. The three-argument inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the three children by ID and builds the object only when
 * all three exist, otherwise it throws with the first missing name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SetFavoriteMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goToFavoriteMessage;

  @NonNull
  public final LinearLayout goToGreeting;

  @NonNull
  public final LovetingWhiteHeader header;

  private SetFavoriteMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goToFavoriteMessage, @NonNull LinearLayout goToGreeting,
      @NonNull LovetingWhiteHeader header) {
    this.rootView = rootView;
    this.goToFavoriteMessage = goToFavoriteMessage;
    this.goToGreeting = goToGreeting;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFavoriteMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFavoriteMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated LinearLayout and bind
    // receives that root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_setfavoritemessage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFavoriteMessageFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.goToFavoriteMessage;
      LinearLayout goToFavoriteMessage = ViewBindings.findChildViewById(rootView, id);
      if (goToFavoriteMessage == null) {
        break missingId;
      }

      id = R.id.goToGreeting;
      LinearLayout goToGreeting = ViewBindings.findChildViewById(rootView, id);
      if (goToGreeting == null) {
        break missingId;
      }

      id = R.id.header;
      // The typed lookup makes a view under header that is not a LovetingWhiteHeader fail with
      // ClassCastException rather than with the missing-view error.
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new SetFavoriteMessageFragmentBinding((LinearLayout) rootView, goToFavoriteMessage,
          goToGreeting, header);
    }
    // Example: if goToFavoriteMessage is present but goToGreeting is absent, id still holds
    // goToGreeting and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
