/*
 * Checks that a profile photo, first from the camera and then from a single gallery pick, is
 * uploaded and becomes the main photo. The test signs in and takes the MemberProfileViewModel from
 * the main activity. Each photo screen's result intent is handed to the view model's
 * onImageChoiceResult. For the gallery, the picker's result goes back to the gallery, and then the
 * gallery's result goes to the view model. After each choice, the test waits until the member's
 * imageUrl on the server state matches the URL the profile shows. The last check reads the stored
 * upload's bytes.
 */
package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.model.myinfo.MyInfoProfile;
import com.weltalio.ui.activity.BasicCameraActivity;

import java.util.List;

import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.common.gallery.GalleryDetailSingleChoiceActivity;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.member.MemberProfileViewModel;
import testing.SignIn;
import testing.StandIn;

/** The main profile photo, from the camera or from one gallery photo, uploaded and made main. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    /**
     * The rule supplies the server state that serverImage and the final upload lookup read.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Reads the test member's imageUrl from the rule's server state. The waits below call it again
     * on every check, so they see each change.
     */
    private String serverImage() {
        return standIn.server.state.members.get("mina").get("imageUrl").getAsString();
    }

    /**
     * The name state is null until the profile loads, which lets the waits poll it safely. Once
     * loaded, its first row is a MyInfoProfile holding the shown image URL.
     */
    private static String shownImage(MemberProfileViewModel viewModel) {
        List<Object> rows = viewModel.getNameState().getValue();
        return rows == null ? null : ((MyInfoProfile) rows.get(0)).getMyData().getProfileImgUrl();
    }

    /**
     * Lays the grid out at a fixed 900 by 3000 size so view holders exist. Before any layout,
     * findViewHolderForAdapterPosition has nothing to return.
     */
    private static View cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cameraThenGalleryPhotoBecomesTheMainPhoto() throws Exception {
        MainActivity main = SignIn.as("mina", "mina1234");
        MemberProfileViewModel viewModel = new ViewModelProvider(main,
                GlobalApplication.getInstance().getAppComponent().viewModelFactory()).get(MemberProfileViewModel.class);
        // onCreate starts the profile load. The wait ensures shownImage has a row before any
        // comparison.
        viewModel.onCreate();
        StandIn.waitFor(() -> viewModel.getNameState().getValue() != null);

        Activity camera = Robolectric.buildActivity(BasicCameraActivity.class).setup().get();
        // Takes the picture, then passes the camera's result intent to the view model as an
        // activity result would be.
        camera.findViewById(android.R.id.button1).performClick();
        viewModel.onImageChoiceResult(shadowOf(camera).getResultIntent());
        // Both parts must hold: the server path contains "/files/" after the upload, and the
        // profile shows that same URL. Together they show both the upload and the refresh
        // finished.
        StandIn.waitFor(() -> serverImage().contains("/files/")
                && serverImage().equals(shownImage(viewModel)));
        // Kept so the later wait can tell the gallery upload from this one.
        String fromCamera = serverImage();

        // A photo named selfie.jpg in the Camera album must exist before the gallery queries the
        // device.
        List<String> photos = DevicePhotos.install("Camera", "selfie.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The extra limits the pick to one photo. The assertion below expects the single-choice
        // picker to open.
        Intent pick = new Intent().putExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 1);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, pick).setup().get();
        // Tapping cell 1 must make the gallery start an activity for result. That started intent
        // is read next.
        cell(gallery.findViewById(R.id.recyclerview), 1).performClick();
        Intent toPicker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(GalleryDetailSingleChoiceActivity.class.getName(), toPicker.getComponent().getClassName());
        GalleryDetailSingleChoiceActivity picker = Robolectric.buildActivity(GalleryDetailSingleChoiceActivity.class, toPicker).setup().get();
        cell(picker.findViewById(R.id.recyclerview), 0).performClick();
        picker.findViewById(R.id.send).performClick();
        // Lets posted work run before the picker's result code and intent are read.
        StandIn.nextFrame();
        // Robolectric does not pass results between activities, so the picker's result is handed
        // to the gallery by hand.
        shadowOf(gallery).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        viewModel.onImageChoiceResult(shadowOf(gallery).getResultIntent());
        StandIn.waitFor(() -> !serverImage().equals(fromCamera) && serverImage().equals(shownImage(viewModel)));
        // The upload key is the text after the last slash. For example, ".../files/a.jpg" gives
        // "a.jpg".
        String name = serverImage().substring(serverImage().lastIndexOf('/') + 1);
        // The stored bytes must match the installed device photo, which ties the upload to
        // selfie.jpg rather than the camera shot.
        assertEquals("picture selfie.jpg", new String(standIn.server.state.uploads.get(name).bytes()));
    }
}
