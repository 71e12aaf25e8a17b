/*
 * Untitled dialog with a transparent window background that offers camera, gallery or a default as
 * the image source. The user's pick goes to a listener supplied at construction. The button
 * handler is bound in onCreate, so clicks are wired only once the dialog has been created.
 */
package kr.co.weltalio.amasia.common.profile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

public class ProfileImageChangeDialog extends Dialog {

    public interface ImageTypeListener{
        void onTypeSelected(ImageSource source);
    }
    public enum ImageSource{
        Camera,
        Gallery,
        Default
    }

    private ImageTypeListener listener;

    public ProfileImageChangeDialog(Context context, ImageTypeListener listener) {
        super(context);
        // requestWindowFeature has to run before any content is set, which is why it sits in the
        // constructor, ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.listener = listener;
    }

    @OnClick({R.id.camera, R.id.gallery, R.id.set_default})
    void onClick(View view) {
        final ImageSource source;
        switch (view.getId()) {
            case R.id.camera:
                source = ImageSource.Camera;
                break;
            case R.id.gallery:
                source = ImageSource.Gallery;
                break;
            case R.id.set_default:
                source = ImageSource.Default;
                break;
            default:
                source = null;
        }

        // The dialog closes before the listener runs, so the listener is free to open another
        // screen or dialog. An id outside the three bound buttons would reach it as null.
        dismiss();
        listener.onTypeSelected(source);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_profile_image_change);
        ButterKnife.bind(this);
    }
}
