/*
 * Gives typed access to a chat notice row's icon, title, notice text and toggle image, under a
 * ConstraintLayout root. inflate creates the row and always routes through bind. bind resolves the
 * four views in order and throws on the first one missing instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for the layout file R.layout.item_chat_notice.
 *
 * @see ChatNoticeItemBinding#inflate ChatNoticeItemBinding.inflate
 * @see ChatNoticeItemBinding#bind ChatNoticeItemBinding.bind
 * @see ChatNoticeItemBinding#getRoot the root view for inflated binding classes
 */
public final class ChatNoticeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final TextView noticeText;

    public final TextView titleText;

    /**
     * Declared as an ImageView, so the view with ID toggleButton only needs to be an ImageView or
     * a subclass. No click handling is set up here.
     */
    public final ImageView toggleButton;

    private ChatNoticeItemBinding(ConstraintLayout rootView, ImageView iconImage,
            TextView noticeText, TextView titleText, ImageView toggleButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.noticeText = noticeText;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches the row. When attachToParent is true, the row is
        // added with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatNoticeItemBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The IDs iconImageView and titleTextView also appear in other bindings.
            // findChildViewById only searches under rootView, so views with the same ID elsewhere
            // are never picked up.
            id = R.id.iconImageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.noticeTextView;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toggleButton;
            ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
            if (toggleButton == null) {
                break missingId;
            }

            return new ChatNoticeItemBinding((ConstraintLayout) rootView, iconImage, noticeText,
                    titleText, toggleButton);
        }
        // Runs only after a break. id then holds the first of the four IDs, in lookup order, that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
