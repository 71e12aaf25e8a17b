/*
 * Robolectric tests of the profile screen when a signed-in member opens his or her own profile.
 * They cover the shown balances, the buttons that lead to pin purchase, pin settings and the first
 * greeting, and the photo flow. Each test signs in and opens ProfileActivity with the member's own
 * id as its extra. It waits for the panel to be inflated, then clicks views and checks the next
 * started screen, the newest dialog and the rule's server state. The photo checks depend on order:
 * whether a tap on the photo opens the full-screen viewer or the chooser follows from the photo
 * the member has at that moment.
 */
package kr.co.weltalio.amasia.common.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BasicCameraActivity;
import com.weltalio.ui.activity.BoundClick;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.FragmentContextActivity;

import app.dialog.PurchasePinSheet;
import image.DefaultImages;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.ui.MyPinSettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The own profile, opened with the member's own id as the my-info tab opens it. */
    private static ProfileActivity openOwnProfile(String id, String password) {
        MainActivity main = SignIn.as(id, password);
        Intent intent = new Intent(main, ProfileActivity.class).putExtra("INTENT_PROFILE_ACTIVITY", id);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The panel views are read from containerView, so checks can only start once it has a
        // child; before that, findViewById in text() would find nothing.
        StandIn.waitFor(() -> profile.containerView.getChildCount() > 0);
        return profile;
    }

    private static String text(ProfileActivity profile, int id) {
        // Throws if the id is missing from the panel or is not a TextView, which fails the test at
        // that check.
        return ((TextView) profile.containerView.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest dialog, then runs a frame so the work posted by
     * that press is done before the next check; the cast fails if the newest dialog is not an
     * android.app.AlertDialog.
     */
    private static void ok() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.nextFrame();
    }

    /** The screen that the app opened next. */
    private static String next() {
        return StandIn.nextScreen().getComponent().getClassName();
    }

    @Test
    public void aMansOwnPanelShowsHisBalancesAndBuysPinsOrResetsHisPhoto() {
        // Giving "tom" an image URL on the rule's server makes the photo his own, which is why the
        // first tap on it opens the full-screen viewer instead of the chooser.
        standIn.server.state.members.get("tom").addProperty("imageUrl", standIn.server.url() + "tom.png");
        ProfileActivity profile = openOwnProfile("tom", "tom12345");
        // His own photo opens full screen.
        profile.profileImageView.performClick();
        assertEquals(FragmentContextActivity.class.getName(), next());
        assertEquals("Tom", text(profile, R.id.name_textview));
        assertEquals("120 P", text(profile, R.id.pin_textview));
        assertEquals("3", text(profile, R.id.star_textview));
        assertEquals(profile.getString(R.string.ranking_none), text(profile, R.id.rank_textview));
        // On his own profile the report layout is hidden while the photo edit button is shown.
        assertEquals(View.GONE, profile.profileProReportLayout.getVisibility());
        assertEquals(View.VISIBLE, profile.profileImgEditBtn.getVisibility());

        profile.containerView.findViewById(R.id.purchase_pin).performClick();
        // The sheet is added as a fragment, so a frame must pass before the fragment manager lists
        // it.
        StandIn.nextFrame();
        assertTrue(profile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));

        profile.containerView.findViewById(R.id.first_msg).performClick();
        assertEquals(FirstGreetingActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        // The photo's edit button: the notice, then the chooser; "default" gives the man's default photo.
        profile.profileImgEditBtn.performClick();
        // The first dialog after the edit button is a notice; only after its OK does the chooser
        // appear, so the chooser is read as the newest dialog afterwards.
        ok();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.set_default).performClick();
        // Two places are checked: the app's user model here, and the member row on the server on
        // the next line, so both the local copy and the saved value must hold the male default
        // URL.
        StandIn.waitFor(() -> DefaultImages.Companion.getMaleImageUrl().equals(profile.getUserModel().getImageUrl()));
        assertEquals(DefaultImages.Companion.getMaleImageUrl(), standIn.server.state.members.get("tom").get("imageUrl").getAsString());
        // Without a photo of his own, his photo offers the chooser.
        profile.profileImageView.performClick();
        // The same chooser instance shows again, since his photo is now the default and not one of
        // his own.
        assertTrue(chooser.isShowing());
    }

    @Test
    public void aWomansOwnPanelShowsHerPinsAndOffersHerGreetingOnceSheHasAPhoto() {
        ProfileActivity profile = openOwnProfile("mina", "mina1234");
        assertEquals("300 P", text(profile, R.id.pin_textview));
        assertEquals("10P", text(profile, R.id.chat_pin_textview));

        // Without a photo of her own: her photo offers the chooser, and the greeting is refused.
        profile.profileImageView.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser.findViewById(R.id.camera));
        profile.containerView.findViewById(R.id.first_msg).performClick();
        assertEquals(profile.getString(R.string.profile_empty_img),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // No screen may start: the refusal is only the dialog carrying profile_empty_img.
        assertNull(shadowOf(profile.getApplication()).getNextStartedActivity());

        StandIn.nextFrame();
        profile.containerView.findViewById(R.id.pin).performClick();
        assertEquals(MyPinSettingActivity.class.getName(), next());

        // A photo from the camera: then the greeting opens, and her photo opens full screen.
        BoundClick.on(chooser.findViewById(R.id.camera));
        // The camera is started for a result; its intent is built into a BasicCameraActivity,
        // whose button1 press sets the result intent that receiveResult hands back to the profile
        // with RESULT_OK.
        Intent toCamera = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity camera = Robolectric.buildActivity(BasicCameraActivity.class, toCamera).setup().get();
        camera.findViewById(android.R.id.button1).performClick();
        shadowOf(profile).receiveResult(toCamera, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        // The greeting and full-screen checks that follow are only valid once her image URL has
        // left the female default.
        StandIn.waitFor(() -> !DefaultImages.Companion.getFemaleImageUrl().equals(profile.getUserModel().getImageUrl()));
        profile.containerView.findViewById(R.id.first_msg).performClick();
        assertEquals(FirstGreetingActivity.class.getName(), next());
        profile.profileImageView.performClick();
        assertEquals(FragmentContextActivity.class.getName(), next());
    }
}
