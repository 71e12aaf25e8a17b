/*
 * Binds a signup-complete header, made of an icon and a title label, under a LinearLayout root.
 * inflate creates the view, and bind resolves both children or throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for the layout file R.layout.item_signup_complete_header.
 *
 * @see SignupCompleteHeaderBinding#inflate SignupCompleteHeaderBinding.inflate
 * @see SignupCompleteHeaderBinding#bind SignupCompleteHeaderBinding.bind
 * @see SignupCompleteHeaderBinding#getRoot the root view for inflated binding classes
 */
public final class SignupCompleteHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    private SignupCompleteHeaderBinding(LinearLayout rootView, ImageView iconImage,
            TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SignupCompleteHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned root is the header itself. Attaching it is
        // done separately and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_signup_complete_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SignupCompleteHeaderBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.iconImageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The ID is titleTextview with a lowercase v, unlike titleTextView in other bindings.
            // R.id names are case-sensitive.
            id = R.id.titleTextview;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Both children are present here. A root that is not a LinearLayout fails the cast
            // with a ClassCastException.
            return new SignupCompleteHeaderBinding((LinearLayout) rootView, iconImage, titleText);
        }
        // id is R.id.iconImageView if the first lookup failed, or R.id.titleTextview if only the
        // second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
