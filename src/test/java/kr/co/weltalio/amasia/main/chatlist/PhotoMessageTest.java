/*
 * Covers photos from the chat room's extra menu. One test fakes a camera capture and follows it to
 * an uploaded image message. The other opens the gallery, draws the window with native graphics
 * and checks that the star button still shows white.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import java.io.File;
import java.io.FileOutputStream;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyPhotoMessageViewHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.Controls;
import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class PhotoMessageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedAndSent() throws Exception {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.plusButton.performClick();
        // One frame runs between opening the extra menu and clicking its camera button.
        StandIn.nextFrame();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.camera_btn).performClick();

        // The room starts the camera for a result with ACTION_IMAGE_CAPTURE and shows the notice
        // toast at the same time.
        Intent camera = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals(room.getString(R.string.dialog_content_gov_notice), ShadowToast.getTextOfLatestToast());
        // The camera app is not had here: the test writes the photo where the camera was told to.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is named after the output URI's last segment, inside the room's external cache
        // directory. Three bytes are written so the file has content.
        try (FileOutputStream photo = new FileOutputStream(new File(room.getExternalCacheDir(), output.getLastPathSegment()))) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        // The result carries no data intent, so the photo can only be reached through the output
        // the room named. The sent address under files/image- shows it was uploaded.
        shadowOf(room).receiveResult(camera, Activity.RESULT_OK, null);
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 3);

        assertTrue(ChatRoomTest.message(room, 2) instanceof MyPhotoMessageViewHolder);
        JsonObject sent = standIn.server.state.table("messages").get(2);
        assertEquals("image", sent.get("type").getAsString());
        assertTrue(sent.get("message").getAsString().startsWith(standIn.server.url() + "files/image-"));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGalleryOpensInTheExtraMenuUnderTheInputRow() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.plusButton.performClick();
        StandIn.nextFrame();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.gallery_btn).performClick();
        ChatScreens.settle();
        Controls.assertUsable(room.getWindow().getDecorView());
        View root = room.getWindow().getDecorView(), star = room.binding.mainLayout.bottomMenu.findViewById(R.id.star_btn);
        Bitmap shown = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shown));
        // The sampled pixel is the centre of the star button in window coordinates. These match
        // the bitmap's because the whole decor view is drawn from its origin.
        int[] at = new int[2];
        star.getLocationInWindow(at);
        assertEquals(Color.WHITE, shown.getPixel(at[0] + star.getWidth() / 2, at[1] + star.getHeight() / 2));
    }
}
