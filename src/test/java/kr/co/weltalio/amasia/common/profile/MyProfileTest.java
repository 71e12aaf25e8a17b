package kr.co.weltalio.amasia.common.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.FirstGreetingActivity;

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
        StandIn.waitFor(() -> profile.containerView.getChildCount() > 0);
        return profile;
    }

    private static String text(ProfileActivity profile, int id) {
        return ((TextView) profile.containerView.findViewById(id)).getText().toString();
    }

    private static void ok() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.nextFrame();
    }

    @Test
    public void aMansOwnPanelShowsHisBalancesAndBuysPinsOrResetsHisPhoto() {
        ProfileActivity profile = openOwnProfile("tom", "tom12345");
        assertEquals("Tom", text(profile, R.id.name_textview));
        assertEquals("120 P", text(profile, R.id.pin_textview));
        assertEquals("3", text(profile, R.id.star_textview));
        assertEquals(profile.getString(R.string.ranking_none), text(profile, R.id.rank_textview));
        assertEquals(View.GONE, profile.profileProReportLayout.getVisibility());
        assertEquals(View.VISIBLE, profile.profileImgEditBtn.getVisibility());

        profile.containerView.findViewById(R.id.purchase_pin).performClick();
        StandIn.nextFrame();
        assertTrue(profile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));

        profile.containerView.findViewById(R.id.first_msg).performClick();
        assertEquals(FirstGreetingActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        // The photo's edit button: the notice, then the chooser; "default" gives the man's default photo.
        profile.profileImgEditBtn.performClick();
        ok();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.set_default).performClick();
        StandIn.waitFor(() -> standIn.server.state.members.get("tom").has("imageUrl"));
        assertEquals(DefaultImages.Companion.getMaleImageUrl(), standIn.server.state.members.get("tom").get("imageUrl").getAsString());
    }

    @Test
    public void aWomansOwnPanelShowsHerPinsAndRefusesAGreetingWithoutAPhoto() {
        standIn.server.state.members.get("mina").addProperty("imageUrl", DefaultImages.Companion.getFemaleImageUrl());
        ProfileActivity profile = openOwnProfile("mina", "mina1234");
        assertEquals("300 P", text(profile, R.id.pin_textview));
        assertEquals("10P", text(profile, R.id.chat_pin_textview));

        profile.containerView.findViewById(R.id.first_msg).performClick();
        assertEquals(profile.getString(R.string.profile_empty_img),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(org.robolectric.Shadows.shadowOf(profile.getApplication()).getNextStartedActivity());

        StandIn.nextFrame();
        profile.containerView.findViewById(R.id.pin).performClick();
        assertEquals(MyPinSettingActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }
}
