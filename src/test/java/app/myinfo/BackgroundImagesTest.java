/*
 * Drives the background-photo screens from end to end: ProfileBackgroundImageChangeActivity starts
 * the gallery screens, and saving lands in the StandIn rule's server member record and its upload
 * store. Robolectric records each started screen only as an intent. Every test therefore builds
 * the next activity from that intent and, where a result is due, delivers it with returnResult.
 * The last test skips the server and seeds the photo list on the session's current user.
 */
package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.weltalio.chuluvs.R;

import java.util.Arrays;
import java.util.List;

import kr.co.weltalio.amasia.common.gallery.GalleryActivity;
import kr.co.weltalio.amasia.common.gallery.GalleryDetailActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.AppSession;
import testing.SignIn;
import testing.StandIn;

/** Background photos: added from the gallery and saved on the server; made main or deleted. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundImagesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Lays the grid out at a fixed 900 by 3000 pixels so that the cell at the given adapter
     * position gets a view holder. A position that is not laid out gives a null holder, and the
     * call throws. The helper is called again before each lookup, so cells reflect the latest
     * data.
     */
    private static View cell(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 3000);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on a ButterKnife button, which takes one tap until the main looper has run. */
    private static void tap(View view) {
        view.performClick();
        StandIn.nextFrame();
    }

    /** The result that the given screen finished with, handed back to the screen that opened it. */
    private static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        // Takes the start recorded on the opening screen instead of peeking at it, so the next
        // call sees the next start. receiveResult pairs that intent with its request code.
        Intent opened = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void addAPhotoFromTheGalleryAndSaveIt() throws Exception {
        SignIn.as("mina", "mina1234");
        List<String> photos = DevicePhotos.install("Camera", "beach.jpg", "Camera", "park.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ProfileBackgroundImageChangeActivity change = Robolectric.buildActivity(ProfileBackgroundImageChangeActivity.class).setup().get();
        RecyclerView grid = change.findViewById(R.id.recyclerview);
        // With no photos saved yet, cell 0 is the first empty cell and so carries the add button.
        cell(grid, 0).findViewById(R.id.plus_btn).performClick();
        // Peeking leaves the start queued, so returnResult(gallery, change) can take it later.
        Intent toGallery = shadowOf(change).peekNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), toGallery.getComponent().getClassName());
        assertEquals(9, toGallery.getIntExtra("INTENT_GALLERY_ACTIVITY_MAX_NUM", 0));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, toGallery).setup().get();
        RecyclerView albums = gallery.findViewById(R.id.recyclerview);
        cell(albums, 0).performClick();
        GalleryDetailActivity detail = Robolectric.buildActivity(GalleryDetailActivity.class,
                shadowOf(gallery).peekNextStartedActivityForResult().intent).setup().get();
        // The test expects the cell at position 1 to be beach.jpg, the first installed photo, as
        // the upload check at the end shows.
        cell(detail.findViewById(R.id.recyclerview), 1).performClick();
        tap(detail.findViewById(R.id.send));
        // Results go back innermost first: the detail screen answers the gallery, then the gallery
        // answers the change screen.
        returnResult(detail, gallery);
        returnResult(gallery, change);

        change.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(change::isFinishing);
        // The member's bgImages value is a JSON array held inside a string, so its text is parsed
        // here into the list of saved URLs.
        JsonArray saved = JsonParser.parseString(standIn.server.state.members.get("mina").get("bgImages").getAsString()).getAsJsonArray();
        assertEquals(1, saved.size());
        String url = saved.get(0).getAsString();
        // The upload store is keyed by everything after the URL's last slash.
        String name = url.substring(url.lastIndexOf('/') + 1);
        // DevicePhotos wrote each file as "picture " plus its name, so the stored bytes must read
        // "picture beach.jpg".
        assertEquals("picture " + photos.get(0).substring(photos.get(0).lastIndexOf('/') + 1),
                new String(standIn.server.state.uploads.get(name).bytes()));
    }

    @Test
    public void sendingBeforeThePhotosMayBeReadReturnsNoPhotos() throws Exception {
        SignIn.as("mina", "mina1234");
        DevicePhotos.install("Camera", "beach.jpg");
        // Photo access is not granted yet: the screen asks for it and has no grid.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryDetailActivity.class)
                .putExtra("INTENT_DETAIL_GALLERY_ACTIVITY_TITLE", "Camera");
        GalleryDetailActivity detail = Robolectric.buildActivity(GalleryDetailActivity.class, open).setup().get();

        tap(detail.findViewById(R.id.send));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Sending without photo access still finishes with RESULT_OK and an empty list rather than
        // a missing extra; a null extra would not equal List.of().
        assertEquals(List.of(), shadowOf(detail).getResultIntent().getStringArrayListExtra("INTENT_ALBUM_IMG_LIST"));
    }

    /** The photos in the grid, in order, as the full-screen view receives them. */
    private static List<String> shownUrls(Activity change, RecyclerView grid) {
        // Tapping a photo starts the full-screen view with every grid URL in order. Here the
        // intent is taken off the queue and read, and that screen is never built.
        cell(grid, 0).findViewById(R.id.imageview).performClick();
        return shadowOf(change).getNextStartedActivityForResult().intent.getStringArrayListExtra("INTENT_IMAGE_ACTIVITY_URLS");
    }

    @Test
    public void onlyAddedPhotosCanBeDeletedAndTheChosenOneBecomesMain() {
        SignIn.as("mina", "mina1234");
        // The three URLs are set on the session's current user after sign-in, and the test expects
        // the grid to show them in this order.
        AppSession.getInstance().currentUser.setBgImages("[\"http://a/1.jpg\",\"http://a/2.jpg\",\"http://a/3.jpg\"]");
        ProfileBackgroundImageChangeActivity change = Robolectric.buildActivity(ProfileBackgroundImageChangeActivity.class).setup().get();
        RecyclerView grid = change.findViewById(R.id.recyclerview);

        // Only the first photo carries the main flag; empty cells show no photo (so nothing to
        // delete), and only the first empty cell adds photos.
        assertEquals(View.VISIBLE, cell(grid, 0).findViewById(R.id.flag_btn).getVisibility());
        assertEquals(View.INVISIBLE, cell(grid, 1).findViewById(R.id.flag_btn).getVisibility());
        // With three photos, cell 3 is the first empty one.
        assertEquals(View.GONE, cell(grid, 3).findViewById(R.id.added_layout).getVisibility());
        assertTrue(cell(grid, 3).findViewById(R.id.plus_btn).hasOnClickListeners());
        assertFalse(cell(grid, 4).findViewById(R.id.plus_btn).hasOnClickListeners());

        // Cell 1 holds 2.jpg, so deleting it leaves 1.jpg and 3.jpg.
        cell(grid, 1).findViewById(R.id.delete_btn).performClick();
        assertEquals(Arrays.asList("http://a/1.jpg", "http://a/3.jpg"), shownUrls(change, grid));

        // Full screen: the photo shown when "make main" is chosen moves to the front on closing.
        cell(grid, 1).findViewById(R.id.imageview).performClick();
        // Cell 1 now holds 3.jpg. Its full-screen view is built from the peeked intent, which
        // returnResult later takes. The result must move 3.jpg ahead of 1.jpg.
        ProfileBackgroundImageDetailsActivity details = Robolectric.buildActivity(ProfileBackgroundImageDetailsActivity.class,
                shadowOf(change).peekNextStartedActivityForResult().intent).setup().get();
        tap(details.findViewById(R.id.image_detail_choice));
        tap(details.findViewById(R.id.image_detail_x_btn));
        returnResult(details, change);
        assertEquals(Arrays.asList("http://a/3.jpg", "http://a/1.jpg"), shownUrls(change, grid));

        // Deleting on the full-screen page removes the photo shown there.
        cell(grid, 0).findViewById(R.id.imageview).performClick();
        details = Robolectric.buildActivity(ProfileBackgroundImageDetailsActivity.class,
                shadowOf(change).peekNextStartedActivityForResult().intent).setup().get();
        // Deleting on full screen finishes that screen; its result removes 3.jpg, which by now
        // sits at cell 0.
        tap(details.findViewById(R.id.image_detail_delete));
        returnResult(details, change);
        assertEquals(Arrays.asList("http://a/1.jpg"), shownUrls(change, grid));
    }
}
