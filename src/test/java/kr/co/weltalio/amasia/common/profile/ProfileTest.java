/*
 * Robolectric tests of another member's profile, reached the way a user reaches it: signed in as
 * "tom", through the chats tab, into the room with "mina", then a tap on her photo beside her
 * message. From there each test follows, sends stars, blocks, reports, plays the voice greeting or
 * unlocks preferences. It then checks the rule's server tables and member rows along with
 * FollowingManager and BlockManager. Those two managers are shared with the rest of the run, so
 * the Before and After methods reset the chat screens, the follows and the block on "mina" around
 * each test.
 */
package kr.co.weltalio.amasia.common.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.FragmentContextActivity;

import app.lists.FollowingManager;
import block.BlockManager;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourMessageViewHolder;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Set by openMinasProfileFromChat, so it is null until a test calls that method.
     */
    private MainActivity main;

    /** The chat list is kept for the process; each test's app gets a new one, as a new process would. */
    @org.junit.Before
    public void newProcess() throws Exception {
        kr.co.weltalio.amasia.main.chatlist.ChatScreens.newProcess();
    }

    /** Follows and blocks are kept for the process; the next test starts with none. */
    @After
    public void forget() {
        FollowingManager.getInstance().clear();
        BlockManager.getInstance().setBlocked("mina", false);
    }

    private static void layOut(ViewGroup list) {
        // Without a measure and a layout the list creates no child views, so
        // findViewHolderForAdapterPosition and getChildAt would return null; the fixed 1000 by
        // 4000 size lets many rows be bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    private static RecyclerView tabList(MainActivity main, Class<?> tab) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments of another type or without a view are skipped; if none matches, the method
            // returns null, which callers inside waitFor read as not ready yet.
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                // The tab's own list: the following tab holds a publisher list under the same id.
                ViewGroup root = (ViewGroup) fragment.getView();
                // Only the root's direct children are searched, so a nested list with the same id
                // is never picked.
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (root.getChildAt(i).getId() == R.id.recyclerview) {
                        layOut((RecyclerView) root.getChildAt(i));
                        return (RecyclerView) root.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /** As tom: the chats tab, Mina's room, then a tap on her photo beside her message. */
    private ProfileActivity openMinasProfileFromChat() {
        main = SignIn.as("tom", "tom12345");
        ((ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(1);
        // Page 1 of the main pager is the chats tab; a one-element array holds the found row
        // because the lambda cannot assign a local variable.
        View[] row = new View[1];
        StandIn.waitFor(() -> {
            RecyclerView chats = tabList(main, ChatListFragment.class);
            // Each position is scrolled to and laid out again so rows beyond the first screen get
            // a view holder; a null list or a missing holder just leaves the row unset and the
            // wait goes on.
            for (int i = 0; chats != null && i < chats.getAdapter().getItemCount(); i++) {
                chats.scrollToPosition(i);
                layOut(chats);
                RecyclerView.ViewHolder holder = chats.findViewHolderForAdapterPosition(i);
                TextView name = holder == null ? null : holder.itemView.findViewById(R.id.name_textview);
                // If several rows show "Mina", the last one found wins.
                if (name != null && "Mina".contentEquals(name.getText())) row[0] = holder.itemView;
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.parent_layout).performClick();
        // The click starts ChatActivity; its intent is built here into a running activity so the
        // room can load its messages.
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, StandIn.nextScreen()).setup().get();
        RecyclerView messages = room.binding.mainLayout.recyclerView;
        StandIn.waitFor(() -> messages.getAdapter().getItemCount() > 0);
        layOut(messages);
        View photo = null;
        for (int i = 0; i < messages.getChildCount(); i++) {
            // Only YourMessageViewHolder rows carry the other member's photo; the last such row on
            // screen is used, and if none is laid out photo stays null and the click below throws.
            if (messages.getChildViewHolder(messages.getChildAt(i)) instanceof YourMessageViewHolder) {
                photo = messages.getChildAt(i).findViewById(R.id.profile_imageview);
            }
        }
        photo.performClick();
        Intent intent = StandIn.nextScreen();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // Besides the panel, the wait needs myData in UserPreference to be non-null, so tests
        // start with the signed-in member's data stored.
        StandIn.waitFor(() -> profile.containerView.getChildCount() > 0 && new prefs.UserPreference(profile).myData() != null);
        return profile;
    }

    private static String panelText(ProfileActivity profile, int id) {
        return ((TextView) profile.containerView.findViewById(id)).getText().toString();
    }

    private JsonObject member(String userId) {
        return standIn.server.state.members.get(userId);
    }

    /** A question is showing (not the loading spinner, which may still be up from the profile's load). */
    private static boolean askedToConfirm() {
        android.app.Dialog latest = ShadowDialog.getLatestDialog();
        // ProgressDialog is a subclass of AlertDialog, so without the second check a spinner would
        // count as a question.
        return latest instanceof android.app.AlertDialog && !(latest instanceof android.app.ProgressDialog) && latest.isShowing();
    }

    private static void ok() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The frame lets work posted by the button press run before the caller's next check.
        StandIn.nextFrame();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void followFromTheProfileThenTheFollowingTabListsTheMember() {
        ProfileActivity profile = openMinasProfileFromChat();
        assertEquals("Mina", panelText(profile, R.id.name_textview));
        assertEquals("Hello there", profile.descTextView.getText().toString());
        StandIn.nextFrame();
        // assertUsable is given the whole decor view, after a frame has laid it out.
        Controls.assertUsable(profile.getWindow().getDecorView());

        profile.heartBtn.performClick();
        StandIn.waitFor(() -> FollowingManager.getInstance().containsUser("mina"));
        // One follow is one row in the server's follows table.
        assertEquals(1, standIn.server.state.table("follows").size());

        // A fresh sign-in as "tom" builds a new main screen; page 2 of its pager is the following
        // tab, which must list exactly one row, "Mina".
        MainActivity again = SignIn.as("tom", "tom12345");
        ((ViewPager) again.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(2);
        StandIn.waitFor(() -> {
            RecyclerView following = tabList(again, FollowingListFragment.class);
            return following != null && following.getChildCount() == 1
                    && "Mina".contentEquals(((TextView) following.getChildAt(0).findViewById(R.id.name_textview)).getText());
        });

        // The earlier profile is still live, so a second tap on its heart unfollows and the
        // follows table empties.
        profile.heartBtn.performClick();
        StandIn.waitFor(() -> !FollowingManager.getInstance().containsUser("mina"));
        assertTrue(standIn.server.state.table("follows").isEmpty());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void starsSentFromTheProfileGoFromSenderToReceiver() {
        // Worked numbers: "tom" starts with 25 stars, the star1 choice is confirmed, and he ends
        // with 15, so 10 stars moved; the receiver's row is checked to reach 20.
        member("tom").addProperty("star", 25);
        ProfileActivity profile = openMinasProfileFromChat();
        profile.containerView.findViewById(R.id.send_star).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof kr.co.weltalio.amasia.ui.SendStarDialog);
        StandIn.nextFrame();
        assertEquals("100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.star3TextView)).getText().toString());
        // A line count is only meaningful with real text measurement, which is why this test runs
        // in native graphics mode; the label "100" must fit one line.
        assertEquals(1, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.star3TextView)).getLineCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.star1).performClick();
        ok();
        // The app's kept count follows the stand-in's.
        StandIn.waitFor(() -> new prefs.UserPreference(profile).getStar() == 15);
        // The server row must match the stored count awaited above.
        assertEquals(15, member("tom").get("star").getAsInt());
        assertEquals(20, member("mina").get("star").getAsInt());
    }

    @Test
    public void whenTheFollowingsFailToLoadTheHeartStillAnswers() {
        // A follow row from "tom" to "jisoo" is seeded so the profile's load fills
        // FollowingManager with one entry; the wait below confirms it.
        JsonObject jisoo = new JsonObject();
        jisoo.addProperty("id", 901);
        jisoo.addProperty("userId", "tom");
        jisoo.addProperty("followee", "jisoo");
        standIn.server.state.table("follows").add(jisoo);
        ProfileActivity profile = openMinasProfileFromChat();
        StandIn.waitFor(() -> FollowingManager.getInstance().containsUser("jisoo"));
        // The network drops; back on the main screen, the following tab's load fails.
        standIn.server.stop();
        // With the server stopped, a new main screen's following tab fails to load, and
        // FollowingManager ends empty.
        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) back.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(2);
        StandIn.waitFor(() -> FollowingManager.getInstance().getFollowings().isEmpty());

        // Clearing the dialog history means askedToConfirm only sees dialogs raised by the heart
        // tap.
        ShadowDialog.reset();
        profile.heartBtn.performClick();
        StandIn.waitFor(ProfileTest::askedToConfirm);
        assertEquals(profile.getString(R.string.not_connect_network),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The heart answers with the network message and leaves "mina" unfollowed.
        assertFalse(FollowingManager.getInstance().containsUser("mina"));
    }

    @Test
    public void aRefusedRoomStepTakesTheSpinnerDownWhenSendingStars() {
        member("tom").addProperty("star", 25);
        ProfileActivity profile = openMinasProfileFromChat();
        // Tom has not paid for the room and has fewer pins than Mina's chat price: opening it is refused.
        standIn.server.state.table("channels").get(0).remove("paidBy");
        member("tom").addProperty("pin", 5);
        profile.containerView.findViewById(R.id.send_star).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof kr.co.weltalio.amasia.ui.SendStarDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.star1).performClick();
        ok();
        // Right after the OK the newest dialog must be the spinner; the test waits for it to
        // close, and the star count of "tom" stays at 25 since nothing was sent.
        android.app.Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof android.app.ProgressDialog);
        StandIn.waitFor(() -> !spinner.isShowing());
        assertEquals(25, member("tom").get("star").getAsInt());
    }

    @Test
    public void blockFromTheProfileBlocksAndLeaves() {
        ProfileActivity profile = openMinasProfileFromChat();
        profile.findViewById(R.id.profile_block_btn).performClick();
        ok();
        // Blocking ends the profile, so the wait needs isFinishing.
        StandIn.waitFor(profile::isFinishing);
        assertEquals("mina", standIn.server.state.table("blocks").get(0).get("blockedUserId").getAsString());
        assertTrue(BlockManager.getInstance().isBlocked("mina"));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void herPhotoFullScreenOffersReportAndBlocksHerFromThere() {
        member("mina").addProperty("imageUrl", standIn.server.url() + "mina.png");
        ProfileActivity profile = openMinasProfileFromChat();
        profile.profileImageView.performClick();
        FragmentContextActivity viewer = Robolectric.buildActivity(FragmentContextActivity.class, StandIn.nextScreen()).setup().get();
        StandIn.nextFrame();
        Controls.assertUsable(viewer.getWindow().getDecorView());
        viewer.findViewById(R.id.reportButton).performClick();
        assertEquals(ReportActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        viewer.findViewById(R.id.blockButton).performClick();
        ok();
        // The block needs two OKs: the first confirms, and once the block lands a second question
        // appears, whose OK finishes the viewer.
        StandIn.waitFor(() -> BlockManager.getInstance().isBlocked("mina") && askedToConfirm());
        // The block row records where it was made, "profile_image" for the full-screen viewer.
        assertEquals("profile_image", standIn.server.state.table("blocks").get(0).get("entry").getAsString());
        ok();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void reportFromTheProfileWithTheBlockBoxTickedAlsoBlocks() {
        ProfileActivity profile = openMinasProfileFromChat();
        profile.findViewById(R.id.profile_report_btn).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, StandIn.nextScreen()).setup().get();
        ((RadioButton) report.findViewById(R.id.radioBtn02)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.report_block_checkbox)).setChecked(true);
        // A reason is chosen with radioBtn02 and the block box is ticked before sending, so one
        // send must yield both a reports row and a blocks row, each naming "mina".
        report.findViewById(R.id.reportBtn).performClick();
        StandIn.waitFor(report::isFinishing);
        assertEquals("mina", standIn.server.state.table("reports").get(0).get("reportedUserId").getAsString());
        assertEquals("mina", standIn.server.state.table("blocks").get(0).get("blockedUserId").getAsString());
    }

    @Test
    public void theVoiceGreetingPlaysToItsEndOrUntilTappedAgain() {
        // The voice URL sits under ApiProvider's base URL; the same string is registered with
        // ShadowMediaPlayer below so the player has a clip for it.
        String url = kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getBaseUrl() + "voice/mina.m4a";
        // As the greeting screens save it: the profile plays its "voice".
        member("mina").addProperty("greetingMessage", "{\"text\":\"Hi there!\",\"voice\":{\"url\":\"" + url + "\",\"time\":12000}}");
        // ShadowMediaPlayer gets a 1000 ms clip with no preparation delay for that URL, so
        // playback can reach its end during the wait below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ProfileActivity profile = openMinasProfileFromChat();
        assertEquals(View.VISIBLE, profile.voicePlayBtn.getVisibility());

        // Tap one shows the pause drawable until the clip ends and play returns; tap two starts
        // again and tap three stops it before the end, each swapping the drawable at once.
        profile.voicePlayBtn.performClick();
        assertSame(profile.pauseDrawable, profile.voicePlayBtn.getDrawable());
        StandIn.waitFor(() -> profile.voicePlayBtn.getDrawable() == profile.playDrawable);

        profile.voicePlayBtn.performClick();
        assertSame(profile.pauseDrawable, profile.voicePlayBtn.getDrawable());
        profile.voicePlayBtn.performClick();
        assertSame(profile.playDrawable, profile.voicePlayBtn.getDrawable());
    }

    private void likes(String userId, String... tags) {
        JsonArray list = new JsonArray();
        for (String tag : tags) list.add(tag);
        // Sets the member's "preferences" array to the given tags, in order; the last tag is what
        // the preference screen is expected to end with.
        member(userId).add("preferences", list);
    }

    @Test
    public void unlockingAMembersPreferencesCostsPinsOnce() {
        likes("mina", "travel", "music", "movies", "food", "books", "art", "sports");
        ProfileActivity profile = openMinasProfileFromChat();
        profile.containerView.findViewById(R.id.profile_more).performClick();
        StandIn.waitFor(ProfileTest::askedToConfirm);
        ok();
        Intent open = StandIn.nextScreen();
        assertEquals(OtherPreferenceActivity.class.getName(), open.getComponent().getClassName());
        // Worked numbers: "tom" has 120 pins and is asked to pay; after the OK he has 20, so
        // unlocking cost 100.
        assertEquals(20, member("tom").get("pin").getAsInt());
        // The purchase is a preference_relationship row whose id joins viewer and target ids, here
        // "tom_mina".
        assertEquals("tom_mina", standIn.server.state.table("preference_relationship").get(0).get("id").getAsString());
        OtherPreferenceActivity preferences = Robolectric.buildActivity(OtherPreferenceActivity.class, open).setup().get();
        TextView shown = preferences.findViewById(R.id.preference_textview);
        // Once loaded, the preference text ends with the last tag, "#sports".
        StandIn.waitFor(() -> shown.getText().toString().endsWith("#sports"));

        // Paid once: the next look opens them without asking or paying again.
        ShadowDialog.reset();
        profile.containerView.findViewById(R.id.profile_more).performClick();
        assertEquals(OtherPreferenceActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertEquals(20, member("tom").get("pin").getAsInt());
        // No question may show the second time; at most a spinner.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
    }

    @Test
    public void aFreePassOpensPreferencesWithoutPaying() {
        likes("mina", "travel", "music", "movies", "food", "books", "art", "sports");
        JsonArray passes = new JsonArray();
        // A "ProfileDetail" entry in canUseFreePassFeature lets "tom" open the preferences with no
        // relationship row and his 120 pins untouched.
        passes.add("ProfileDetail");
        member("tom").add("canUseFreePassFeature", passes);
        ProfileActivity profile = openMinasProfileFromChat();
        profile.containerView.findViewById(R.id.profile_more).performClick();
        assertEquals(OtherPreferenceActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertTrue(standIn.server.state.table("preference_relationship").isEmpty());
        assertEquals(120, member("tom").get("pin").getAsInt());
    }

    @Test
    public void under100PinsPreferencesAreNotBoughtAndPinsAreOffered() {
        likes("mina", "travel", "music", "movies", "food", "books", "art", "sports");
        // With 50 pins, below the 100 the unlock costs, the OK leads to the more_not_enough_pin
        // message, and neither the table nor his pins change.
        member("tom").addProperty("pin", 50);
        ProfileActivity profile = openMinasProfileFromChat();
        profile.containerView.findViewById(R.id.profile_more).performClick();
        StandIn.waitFor(ProfileTest::askedToConfirm);
        ok();
        assertEquals(profile.getString(R.string.more_not_enough_pin),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(standIn.server.state.table("preference_relationship").isEmpty());
        assertEquals(50, member("tom").get("pin").getAsInt());
    }
}
