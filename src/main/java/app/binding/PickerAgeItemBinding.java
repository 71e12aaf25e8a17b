package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for the layout file R.layout.item_picker_age.
 *
 * @see PickerAgeItemBinding#inflate PickerAgeItemBinding.inflate
 * @see PickerAgeItemBinding#bind PickerAgeItemBinding.bind
 * @see PickerAgeItemBinding#getRoot the root view for inflated binding classes
 */
public final class PickerAgeItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView pickerItemText;

    /**
     * Only bind creates instances, after pickerItemText is found.
     */
    private PickerAgeItemBinding(LinearLayout rootView, TextView pickerItemText) {
        this.rootView = rootView;
        this.pickerItemText = pickerItemText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching, then adds the view only if asked. A true flag
     * with a null parent fails at addView.
     */
    public static PickerAgeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_picker_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup, R.id.pickerItem is the only ID an error can name. A root that is not a
     * LinearLayout fails at the cast instead.
     */
    public static PickerAgeItemBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.pickerItem;
            TextView pickerItemText = ViewBindings.findChildViewById(rootView, id);
            if (pickerItemText == null) {
                break missingId;
            }

            return new PickerAgeItemBinding((LinearLayout) rootView, pickerItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
