package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

import java.io.File;
import java.nio.file.Files;

import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.util.Gender;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import session.AppSession;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SignupMediaInfoActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** A member whose phone code was sent, as the SMS step leaves the sign-up. */
    @Before
    public void signupUser() {
        SignupUserModel user = new SignupUserModel();
        user.setCountry("US");
        user.setGender(Gender.FEMALE);
        user.setUserId("photo");
        user.setPassword("photo123!");
        user.setNickname("Photo");
        user.setPhone("01022223333");
        user.setCertcode(standIn.server.state.issueCode("01022223333"));
        AppSession.getInstance().signupUser = user;
    }

    /** Picks the given number of photos in RegisterProfileActivity, as the device's picker answers. */
    private static Activity pickPhotos(Intent register, int count) throws Exception {
        Activity screen = Robolectric.buildActivity(RegisterProfileActivity.class, register).setup().get();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, StandIn.nextScreen().getAction());
        ClipData photos = null;
        for (int i = 0; i < count; i++) {
            File photo = new File(screen.getCacheDir(), "photo" + i + ".jpg");
            Files.write(photo.toPath(), new byte[] {(byte) i, 1, 2});
            if (photos == null) photos = ClipData.newRawUri("photos", Uri.fromFile(photo));
            else photos.addItem(new ClipData.Item(Uri.fromFile(photo)));
        }
        Intent answer = new Intent();
        answer.setClipData(photos);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        StandIn.waitFor(screen::isFinishing);
        return screen;
    }

    @Test
    public void uploadPhotosThenSignUpWithThem() throws Exception {
        ActivityController<SignupMediaInfoActivity> controller = Robolectric.buildActivity(SignupMediaInfoActivity.class).setup();
        SignupMediaInfoActivity media = controller.get();
        DefaultButton next = media.findViewById(R.id.next_btn);
        assertEquals(DefaultButton.DefaultButtonState.Disable, next.getState());

        media.findViewById(R.id.profile_img_edit_btn).performClick();
        Intent register = StandIn.nextScreen();
        assertEquals(RegisterProfileActivity.class.getName(), register.getComponent().getClassName());
        pickPhotos(register, 3);
        SignupUserModel user = AppSession.getInstance().signupUser;
        StandIn.waitFor(() -> user.getImageUrl() != null);
        assertEquals(2, user.getBgImageList().size());

        controller.pause().resume();
        assertEquals(DefaultButton.DefaultButtonState.Normal, next.getState());
        next.performClick();
        assertEquals(FragmentContextActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertEquals(user.getImageUrl(), standIn.server.state.members.get("photo").get("imageUrl").getAsString());
        assertTrue(standIn.server.state.members.get("photo").get("bgImages").getAsString().contains(user.getBgImageList().get(1)));
    }

    @Test
    public void oneMainPhotoAloneCompletesTheUpload() throws Exception {
        pickPhotos(new Intent(), 1);
        assertTrue(AppSession.getInstance().signupUser.getImageUrl().contains("profile-"));
        assertNull(AppSession.getInstance().signupUser.getBgImageList());
    }
}
