/*
 * Binds one voice-message row: an image and a text for the player state, a progress bar, time and
 * unread-count labels, and an auto-delete image inside a content area, all under a
 * ConstraintLayout root. Only the three-argument inflate exists, so rows are always inflated
 * against a parent. inflate always ends in bind, which checks the seven child views in a fixed
 * order. It builds the binding only when every one of them exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for the layout file R.layout.item_chat_my_voice_02.
 *
 * @see ChatMyVoiceItemBinding#inflate ChatMyVoiceItemBinding.inflate
 * @see ChatMyVoiceItemBinding#bind ChatMyVoiceItemBinding.bind
 * @see ChatMyVoiceItemBinding#getRoot the root view for inflated binding classes
 */
public final class ChatMyVoiceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView autoDeleteImage;

    /**
     * A ConstraintLayout nested inside the root. The other views are found by searching the whole
     * tree under the root, so bind does not depend on which container holds them.
     */
    public final ConstraintLayout contentArea;

    public final AppCompatImageView playerStateImage;

    public final AppCompatTextView playerStateText;

    public final ProgressBar progressBar;

    public final AppCompatTextView timeText;

    public final AppCompatTextView unreadCountText;

    private ChatMyVoiceItemBinding(ConstraintLayout rootView, AppCompatImageView autoDeleteImage,
            ConstraintLayout contentArea, AppCompatImageView playerStateImage,
            AppCompatTextView playerStateText, ProgressBar progressBar,
            AppCompatTextView timeText, AppCompatTextView unreadCountText) {
        this.rootView = rootView;
        this.autoDeleteImage = autoDeleteImage;
        this.contentArea = contentArea;
        this.playerStateImage = playerStateImage;
        this.playerStateText = playerStateText;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.unreadCountText = unreadCountText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChatMyVoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the row's own root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_chat_my_voice_02, parent, false);
        // With attachToParent false, the row comes back detached and the caller adds it. With
        // true, it is added at once, and parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatMyVoiceItemBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        // Breaking out of this block skips the return and lands on the error code, with id naming
        // the view that was not found.
        missingId: {
            id = R.id.autoDeleteImageView;
            AppCompatImageView autoDeleteImage = ViewBindings.findChildViewById(rootView, id);
            if (autoDeleteImage == null) {
                break missingId;
            }

            id = R.id.contentArea;
            ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
            if (contentArea == null) {
                break missingId;
            }

            id = R.id.playerStateImageView;
            AppCompatImageView playerStateImage = ViewBindings.findChildViewById(rootView, id);
            if (playerStateImage == null) {
                break missingId;
            }

            id = R.id.playerStateTextView;
            AppCompatTextView playerStateText = ViewBindings.findChildViewById(rootView, id);
            if (playerStateText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Only located here; binding sets no progress, visibility or other state on it.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.unreadCountTextView;
            AppCompatTextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountText == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed. The root cast throws ClassCastException
            // if the row's root is not a ConstraintLayout.
            return new ChatMyVoiceItemBinding((ConstraintLayout) rootView, autoDeleteImage,
                    contentArea, playerStateImage, playerStateText, progressBar, timeText,
                    unreadCountText);
        }
        // Example: if unreadCountTextView is absent, the first six lookups succeed and id ends as
        // R.id.unreadCountTextView. Its resource name then goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
