/*
 * Bottom bar of a chat room that inflates its button layout, hides the pin and star purchase
 * holders for female users, and forwards every button tap to a BottomViewListener set from
 * outside. ChatRoomBottomView_ViewBinding wires the taps through ButterKnife.bind, and the camera
 * and gallery open only when a caller invokes openCamera or openGallery. openCamera reports the
 * output file path to the listener before it launches the capture. openGallery overlays a gallery
 * view whose picks return through onGalleryImagesSelected. No path checks the listener for null,
 * so setBottomViewListener must run before any tap, openCamera call or gallery pick.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import prefs.UserPreference;

import java.io.File;
import java.util.ArrayList;

import kr.co.weltalio.amasia.util.Gender;

import session.AppSession;

public class ChatRoomBottomView extends RelativeLayout implements ChatRoomBottomGalleryView.GalleryViewListener {
    private BottomViewListener bottomViewListener;
    private ChatRoomBottomGalleryView galleryView;
    /**
     * Field initializers run after the superclass constructor, so getContext() already returns the
     * constructor's context here.
     */
    private UserPreference noticeStore = new UserPreference(getContext());

    public ChatRoomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_chat_bottom, this, false);
        addView(view);
        ButterKnife.bind(this, view);

        // Needs AppSession to hold a current user whenever this view is inflated; for any other
        // gender the layout keeps its default visibility.
        if (AppSession.getInstance().currentUser.getGender() == Gender.FEMALE) {
            findViewById(R.id.purchase_pin_holder).setVisibility(GONE);
            findViewById(R.id.purchase_star_holder).setVisibility(GONE);

            findViewById(R.id.dummy_holder1).setVisibility(VISIBLE);
            findViewById(R.id.dummy_holder2).setVisibility(VISIBLE);
            findViewById(R.id.dummy_holder3).setVisibility(VISIBLE);
        }
    }

    public void removeGalleryView() {
        if (galleryView != null) {
            removeView(galleryView);
            galleryView = null;
        }
    }

    @Override
    public void onGalleryImagesSelected(ArrayList list) {
        bottomViewListener.onImagesSelected(list);
    }

    @OnClick
    void onClickCameraBtn() {
        bottomViewListener.onCameraClick();
    }

    @OnClick
    void onClickGalleryBtn() {
        bottomViewListener.onGalleryClick();
    }

    @OnClick
    void onClickVoiceBtn() {
        bottomViewListener.onVoiceClick();
    }

    @OnClick
    void onClickPinBtn() {
        bottomViewListener.onPinClick();
    }

    @OnClick
    void onClickStarBtn() {
        bottomViewListener.onStarClick();
    }

    @OnClick
    void onClickAutoDeleteBtn() {
        bottomViewListener.onAutoDeleteClick();
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.bottomViewListener = listener;
    }

    public void openCamera() {
        // The flag is cleared right after the toast, so the notice shows once across both
        // openCamera and openGallery.
        if (noticeStore.shouldShowGovNotice()) {
            Toast.makeText(getContext(), R.string.dialog_content_gov_notice, Toast.LENGTH_LONG).show();
            noticeStore.setShowGovNotice(false);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // file name is the current time without its leading digits
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(5);
        // For a time of 1234567890123 ms, timeStamp is 67890123, so the file is the cache dir plus
        // /67890123, with no extension.
        String path = getContext().getExternalCacheDir().getPath() + "/";
        File file = new File(path, timeStamp);
        // getUriForFile throws unless a FileProvider with the authority package name plus
        // .provider is declared and its paths cover this directory.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // The path is reported before launch, so the listener already holds it when result 1001
        // arrives; the context must be an Activity for the cast that follows.
        bottomViewListener.onCameraImageCreated(path + timeStamp);

        ((Activity) getContext()).startActivityForResult(intent, 1001);
    }

    public void openGallery() {
        if (noticeStore.shouldShowGovNotice()) {
            Toast.makeText(getContext(), R.string.dialog_content_gov_notice, Toast.LENGTH_LONG).show();
            noticeStore.setShowGovNotice(false);
        }

        // Added last, the full-size gallery draws over the bar; each call makes a new one and
        // replaces galleryView, which removeGalleryView later removes.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        galleryView = new ChatRoomBottomGalleryView(getContext());
        galleryView.setLayoutParams(params);
        addView(galleryView);
        galleryView.setBottomGalleryListener(this);
        galleryView.setMaxCount(1);
    }

    public interface BottomViewListener {
        void onGalleryClick();

        void onImagesSelected(ArrayList images);

        void onCameraImageCreated(String path);

        void onPinClick();

        void onVoiceClick();

        void onStarClick();

        void onAutoDeleteClick();

        void onCameraClick();
    }
}
