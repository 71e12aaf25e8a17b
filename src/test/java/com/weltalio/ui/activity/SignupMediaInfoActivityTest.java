package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

import java.io.File;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kr.co.weltalio.amasia.account.SignupTest;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.util.Gender;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import session.AppSession;
import testing.Controls;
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
    public static Activity pickPhotos(Intent register, int count) throws Exception {
        Activity screen = Robolectric.buildActivity(RegisterProfileActivity.class, register).setup().get();
        // RegisterProfileActivity starts the picker as soon as it is set up, so the request is
        // already waiting here.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, StandIn.nextScreen().getAction());
        ClipData photos = null;
        // Each photo is a three-byte file whose first byte is its index. The first Uri creates the
        // ClipData and later ones are added as items, so a count of 3 gives three items, while a
        // count of 0 leaves the clip data null.
        for (int i = 0; i < count; i++) {
            File photo = new File(screen.getCacheDir(), "photo" + i + ".jpg");
            Files.write(photo.toPath(), new byte[] {(byte) i, 1, 2});
            if (photos == null) photos = ClipData.newRawUri("photos", Uri.fromFile(photo));
            else photos.addItem(new ClipData.Item(Uri.fromFile(photo)));
        }
        Intent answer = new Intent();
        answer.setClipData(photos);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        // The screen finishes once it has handled the picked photos; it is returned so that
        // callers can inspect it.
        StandIn.waitFor(screen::isFinishing);
        return screen;
    }

    /** A woman in Korea signs up; her photos and greeting reach her record, then the app opens with her photo review on top. */
    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aNewWomanAddsPhotosAndAGreetingThenGoesOnIntoTheAppAndItsReview() throws Exception {
        // Hana signs up as a 27-year-old woman in KR, using the code the server stored for her
        // phone.
        SignupTest.enterCode(SignupTest.openSmsCheck("hana", "hana1234!", "01012340000", R.id.btn_female, 27, "KR"),
                standIn.server.state.codes.get("01012340000"));
        ActivityController<SignupMediaInfoActivity> controller = SignupTest.goOnFromCompletion();
        SignupMediaInfoActivity media = controller.get();
        DefaultButton next = media.findViewById(R.id.next_btn);
        assertEquals(DefaultButton.DefaultButtonState.Disable, next.getState());
        StandIn.nextFrame();
        Controls.assertUsable(media.getWindow().getDecorView());
        // A tap on the greyed next, with no photo yet, does nothing.
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        StandIn.nextFrame();
        assertFalse(media.isFinishing());

        media.findViewById(R.id.profile_img_edit_btn).performClick();
        pickPhotos(StandIn.nextScreen(), 3);
        SignupUserModel user = AppSession.getInstance().signupUser;
        // A non-null background list shows that the three photos were uploaded into the session's
        // member.
        StandIn.waitFor(() -> user.getBgImageList() != null);
        media.findViewById(R.id.voice_plus_view).performClick();
        RecordVoiceProfileActivity recorder = Robolectric.buildActivity(RecordVoiceProfileActivity.class, StandIn.nextScreen()).setup().get();
        StandIn.nextFrame();
        Controls.assertUsable(recorder.getWindow().getDecorView());
        RecordVoiceProfileActivityTest.record(recorder);
        StandIn.waitFor(() -> user.getVoiceGreetingMessage() != null);

        // Pausing and resuming brings the screen back to the front after the picker and recorder,
        // and after that next is enabled.
        controller.pause().resume();
        assertEquals(DefaultButton.DefaultButtonState.Normal, next.getState());
        StandIn.nextFrame();
        Controls.assertUsable(media.getWindow().getDecorView());
        next.performClick();
        // Opened together, the review above the main screen (the host hands them over last first).
        assertEquals(SignUpReviewActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        JsonObject hana = standIn.server.state.members.get("hana");
        // KR picks the first province, which comes back as Seoul, and the other fields echo the
        // answers given on the info screen.
        assertEquals("FEMALE 27 KR Seoul 01012340000", String.join(" ", hana.get("gender").getAsString(), hana.get("age").getAsString(),
                hana.get("country").getAsString(), hana.get("location").getAsString(), hana.get("phone").getAsString()));
        assertEquals(user.getImageUrl(), hana.get("imageUrl").getAsString());
        // The server keeps the background images as a JSON string, so both sides are compared as
        // parsed trees.
        assertEquals(new Gson().toJsonTree(user.getBgImageList()), JsonParser.parseString(hana.get("bgImages").getAsString()));
        // The greeting reaches the record separately from the sign-up, so the test waits for a
        // non-null value.
        StandIn.waitFor(() -> hana.has("greetingMessage") && !hana.get("greetingMessage").isJsonNull());
        assertEquals(user.getVoiceGreetingMessage().getUrl(), JsonParser.parseString(hana.get("greetingMessage").getAsString())
                .getAsJsonObject().getAsJsonObject("voice").get("url").getAsString());
    }

    @Test
    public void oneMainPhotoAloneCompletesTheUpload() throws Exception {
        // An empty intent is enough to start the screen, and one picked photo becomes the main
        // image with no background list.
        pickPhotos(new Intent(), 1);
        assertTrue(AppSession.getInstance().signupUser.getImageUrl().contains("profile-"));
        assertNull(AppSession.getInstance().signupUser.getBgImageList());
    }
}
