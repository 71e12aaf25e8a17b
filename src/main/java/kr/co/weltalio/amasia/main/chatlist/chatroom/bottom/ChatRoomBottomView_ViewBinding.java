/*
 * Connects ChatRoomBottomView's six buttons to its click handlers and undoes the link on unbind.
 * The constructor looks up each required button in the inflated view, keeps it in a field and
 * installs a listener that calls the matching handler. unbind clears the target, detaches every
 * listener and drops each button reference, and it may run only once.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.bottom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ChatRoomBottomView_ViewBinding implements Unbinder {
    private ChatRoomBottomView target;

    /**
     * Kept only so that unbind can detach the listener from the same view it was installed on.
     */
    private View cameraButton;
    private View galleryButton;
    private View voiceButton;
    private View pinButton;
    private View starButton;
    private View autoDeleteButton;

    @UiThread
    public ChatRoomBottomView_ViewBinding(final ChatRoomBottomView target, View source) {
        this.target = target;

        View view;
        // The lookup is required, so inflating a layout without camera_btn throws here, and the
        // quoted text names the handler in that error.
        view = Utils.findRequiredView(source, R.id.camera_btn, "method 'onClickCameraBtn'");
        cameraButton = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after a click, so a fast double tap calls onClickCameraBtn once; the other five buttons
        // follow the same pattern.
        cameraButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickCameraBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.gallery_btn, "method 'onClickGalleryBtn'");
        galleryButton = view;
        galleryButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickGalleryBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_btn, "method 'onClickVoiceBtn'");
        voiceButton = view;
        voiceButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickVoiceBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.pin_btn, "method 'onClickPinBtn'");
        pinButton = view;
        pinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickPinBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.star_btn, "method 'onClickStarBtn'");
        starButton = view;
        starButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickStarBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.autodelete_btn, "method 'onClickAutoDeleteBtn'");
        autoDeleteButton = view;
        autoDeleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View s) {
                target.onClickAutoDeleteBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here, before any field is touched, because target was nulled on
        // the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The anonymous listeners capture the target, so removing them breaks each button's link
        // back to the bottom view.
        cameraButton.setOnClickListener(null);
        cameraButton = null;

        galleryButton.setOnClickListener(null);
        galleryButton = null;

        voiceButton.setOnClickListener(null);
        voiceButton = null;

        pinButton.setOnClickListener(null);
        pinButton = null;

        starButton.setOnClickListener(null);
        starButton = null;

        autoDeleteButton.setOnClickListener(null);
        autoDeleteButton = null;
    }
}
