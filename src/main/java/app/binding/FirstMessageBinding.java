/*
 * Binds a LinearLayout-rooted screen holding a header and a register text view. Both inflate
 * overloads produce the root and then call bind. bind looks up the header before the text view and
 * throws for the first one absent, so a returned binding always has both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FirstMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final TextView registerTextView;

  private FirstMessageBinding(@NonNull LinearLayout rootView, @NonNull LovetingWhiteHeader header,
      @NonNull TextView registerTextView) {
    this.rootView = rootView;
    this.header = header;
    this.registerTextView = registerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. It is added to parent afterwards only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.registerTextView;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      // This is reached once both views are found. The root is cast to LinearLayout here, so a
      // different root type fails with a ClassCastException.
      return new FirstMessageBinding((LinearLayout) rootView, header, registerTextView);
    }
    // If the header is missing, the text view is never looked up and only the header's resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
