/*
 * Holds typed references to the fourteen child views of the chat's extra bottom menu layout plus
 * its ConstraintLayout root, so callers never look views up themselves. inflate builds the view
 * tree and hands it to bind. bind looks up every required child by ID, stops at the first one that
 * is absent, and otherwise passes all of them to the private constructor in one call. Every field
 * is final and set once, and the only ways to get an instance are these two static methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for the layout file R.layout.include_chat_extra_bottom_menu.
 *
 * @see ChatExtraBottomMenuBinding#inflate ChatExtraBottomMenuBinding.inflate
 * @see ChatExtraBottomMenuBinding#bind ChatExtraBottomMenuBinding.bind
 * @see ChatExtraBottomMenuBinding#getRoot the root view for inflated binding classes
 */
public final class ChatExtraBottomMenuBinding implements ViewBinding {
    /**
     * bind casts the passed view to ConstraintLayout before storing it here, so a root of any
     * other type fails with a ClassCastException at that cast.
     */
    private final ConstraintLayout rootView;

    /**
     * Bound from the ID autodelete_btn; the view under that ID must be a LinearLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final LinearLayout autoDeleteLayout;

    public final ImageButton cameraButton;

    public final RelativeLayout favoriteMessageHolder;

    public final RelativeLayout favoritePhotoHolder;

    public final ImageButton galleryButton;

    public final ImageButton giftButton;

    public final ImageButton goToFavoriteMessageButton;

    public final ImageButton goToFavoritePhotoButton;

    public final ImageButton pinButton;

    public final RelativeLayout purchaseGiftHolder;

    public final RelativeLayout purchasePinHolder;

    public final RelativeLayout purchaseStarHolder;

    public final ImageButton starButton;

    public final ImageButton voiceButton;

    /**
     * Only bind calls this, and only after checking every argument for null, so no field of a
     * constructed binding is null.
     */
    private ChatExtraBottomMenuBinding(ConstraintLayout rootView, LinearLayout autoDeleteLayout,
            ImageButton cameraButton, RelativeLayout favoriteMessageHolder,
            RelativeLayout favoritePhotoHolder, ImageButton galleryButton, ImageButton giftButton,
            ImageButton goToFavoriteMessageButton, ImageButton goToFavoritePhotoButton,
            ImageButton pinButton, RelativeLayout purchaseGiftHolder,
            RelativeLayout purchasePinHolder, RelativeLayout purchaseStarHolder,
            ImageButton starButton, ImageButton voiceButton) {
        this.rootView = rootView;
        this.autoDeleteLayout = autoDeleteLayout;
        this.cameraButton = cameraButton;
        this.favoriteMessageHolder = favoriteMessageHolder;
        this.favoritePhotoHolder = favoritePhotoHolder;
        this.galleryButton = galleryButton;
        this.giftButton = giftButton;
        this.goToFavoriteMessageButton = goToFavoriteMessageButton;
        this.goToFavoritePhotoButton = goToFavoritePhotoButton;
        this.pinButton = pinButton;
        this.purchaseGiftHolder = purchaseGiftHolder;
        this.purchasePinHolder = purchasePinHolder;
        this.purchaseStarHolder = purchaseStarHolder;
        this.starButton = starButton;
        this.voiceButton = voiceButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated against parent with attachToRoot false, and then attached by hand.
     * This keeps the parent's layout params on the root while inflate still returns the menu's own
     * root. If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static ChatExtraBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_chat_extra_bottom_menu, parent, false);
        if (attachToParent) {
            // Inflating with attach set to true would return the parent instead of the new root,
            // and bind would then treat the parent as the menu.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root holds these IDs. Lookups run in a fixed order
     * and the first missing view ends the search, so only that one ID is reported even when
     * several are absent.
     */
    public static ChatExtraBottomMenuBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        // Each break jumps past the return to the error code below, leaving id set to the lookup
        // that failed.
        missingId: {
            id = R.id.autodelete_btn;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID. Its generic result is cast to the declared type on assignment.
            LinearLayout autoDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoDeleteLayout == null) {
                break missingId;
            }

            id = R.id.camera_btn;
            ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.favorite_message_holder;
            RelativeLayout favoriteMessageHolder = ViewBindings.findChildViewById(rootView, id);
            if (favoriteMessageHolder == null) {
                break missingId;
            }

            id = R.id.favorite_photo_holder;
            RelativeLayout favoritePhotoHolder = ViewBindings.findChildViewById(rootView, id);
            if (favoritePhotoHolder == null) {
                break missingId;
            }

            id = R.id.gallery_btn;
            ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.gift_btn;
            ImageButton giftButton = ViewBindings.findChildViewById(rootView, id);
            if (giftButton == null) {
                break missingId;
            }

            id = R.id.goToFavoriteMessage;
            ImageButton goToFavoriteMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (goToFavoriteMessageButton == null) {
                break missingId;
            }

            id = R.id.goToFavoritePhoto;
            ImageButton goToFavoritePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (goToFavoritePhotoButton == null) {
                break missingId;
            }

            id = R.id.pin_btn;
            ImageButton pinButton = ViewBindings.findChildViewById(rootView, id);
            if (pinButton == null) {
                break missingId;
            }

            id = R.id.purchase_gift_holder;
            RelativeLayout purchaseGiftHolder = ViewBindings.findChildViewById(rootView, id);
            if (purchaseGiftHolder == null) {
                break missingId;
            }

            id = R.id.purchase_pin_holder;
            RelativeLayout purchasePinHolder = ViewBindings.findChildViewById(rootView, id);
            if (purchasePinHolder == null) {
                break missingId;
            }

            id = R.id.purchase_star_holder;
            RelativeLayout purchaseStarHolder = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStarHolder == null) {
                break missingId;
            }

            id = R.id.star_btn;
            ImageButton starButton = ViewBindings.findChildViewById(rootView, id);
            if (starButton == null) {
                break missingId;
            }

            id = R.id.voice_btn;
            ImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded. The root cast is the last
            // check, so a root that is not a ConstraintLayout fails only after every child is
            // found.
            return new ChatExtraBottomMenuBinding((ConstraintLayout) rootView, autoDeleteLayout,
                    cameraButton, favoriteMessageHolder, favoritePhotoHolder, galleryButton,
                    giftButton, goToFavoriteMessageButton, goToFavoritePhotoButton, pinButton,
                    purchaseGiftHolder, purchasePinHolder, purchaseStarHolder, starButton,
                    voiceButton);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/camera_btn, for
        // the message. getResourceName throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
