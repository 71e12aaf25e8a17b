/*
 * Drives the my-info tab inside the real MainActivity after a sign-in, then follows each row or
 * link to the screen it starts. Started screens exist only as recorded intents: open takes the
 * next one from StandIn, checks its class and builds it, and openUsable also lets a frame run and
 * checks the screen with Controls.assertUsable. main is set by openTab or assertTabUsable and is
 * what rows() searches, so one of them must run before rows() is used. assertTabUsable relies on
 * the screen's own layout under the Controls.SCREEN qualifiers, while openTab forces a tall layout
 * so that every row exists.
 */
package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BoundClick;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.FragmentContextActivity;
import com.weltalio.ui.activity.RecordVoiceProfileActivity;
import com.weltalio.ui.activity.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import adapter.MyInfoAdapter;
import app.home.MyInfoFragment;
import com.weltalio.model.myinfo.MyInfoProfile;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import prefs.ChatPreference;
import session.AppSession;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

/** The my-info tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTabTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private MainActivity main;

    /** The own profile is kept for the process; each test's app loads it from its own stand-in, as a new process would. */
    @Before
    public void newProcess() {
        AppSession.getInstance().myProfile = null;
    }

    /** Signs in, turns to the my-info tab and lays out all its rows once they have loaded. */
    private RecyclerView openTab(String id, String password) {
        // Index 3 of the main view pager is taken to be the my-info tab.
        main = SignIn.as(id, password);
        ((ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(3);
        // rows() is null until the tab's fragment has a binding, and the adapter may still be
        // empty after that, so both are polled.
        StandIn.waitFor(() -> rows() != null && rows().getAdapter().getItemCount() > 0);
        RecyclerView list = rows();
        // A 20000-pixel height lays out every row, since tapMenu only looks at attached children.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 20000);
        return list;
    }

    private RecyclerView rows() {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // A MyInfoFragment with no binding yet is passed over; null comes back only when no
            // fragment has one.
            if (tab instanceof MyInfoFragment && ((MyInfoFragment) tab).getBinding() != null) {
                return ((MyInfoFragment) tab).getBinding().recyclerView;
            }
        }
        return null;
    }

    /**
     * Matches each row's shown text against the string resource, then clicks the text view's
     * parent, where the test takes the row's tap to be handled.
     */
    private static void tapMenu(RecyclerView list, int text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView menu = list.getChildAt(i).findViewById(R.id.menuTextView);
            if (menu != null && menu.getText().toString().equals(list.getContext().getString(text))) {
                ((View) menu.getParent()).performClick();
                return;
            }
        }
        // Only rows attached at this moment are searched, so a row scrolled out of view ends up
        // here.
        throw new AssertionError("no menu row " + list.getContext().getString(text));
    }

    /** Signs in, turns to the my-info tab as laid out on the screen and checks each of its rows in turn: a member can use them. */
    private RecyclerView assertTabUsable(String id, String password) {
        main = SignIn.as(id, password);
        ((ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(3);
        StandIn.waitFor(() -> rows() != null && rows().getAdapter().getItemCount() > 0);
        // The item count is read again on each pass, so rows added while scrolling are checked as
        // well.
        for (int i = 0; i < rows().getAdapter().getItemCount(); i++) {
            // Copied into an effectively final local so the lambdas below can capture it.
            int row = i;
            rows().scrollToPosition(row);
            // The holder exists only once the scrolled-to row is laid out, and only then is the
            // whole window checked.
            StandIn.waitFor(() -> rows().findViewHolderForAdapterPosition(row) != null);
            Controls.assertUsable(main.getWindow().getDecorView());
        }
        return rows();
    }

    /** The screen opened next, laid out: a member can use it. */
    private static <T extends android.app.Activity> T openUsable(Class<T> type) {
        T screen = open(type);
        // Lets a frame pass so the new screen is laid out before it is checked.
        StandIn.nextFrame();
        Controls.assertUsable(screen.getWindow().getDecorView());
        return screen;
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void hisTabWithItsSettingsAndCustomerServiceCanBeUsed() {
        assertTabUsable("tom", "tom12345");
        tapMenu(rows(), R.string.myinfo_menu_etc);
        SettingsActivity settings = openUsable(SettingsActivity.class);
        // The push button and profileOpen each start another SettingsActivity, and each one is
        // opened and checked in turn.
        settings.findViewById(R.id.push).findViewById(R.id.button).performClick();
        openUsable(SettingsActivity.class);
        settings.findViewById(R.id.profileOpen).performClick();
        openUsable(SettingsActivity.class);
        tapMenu(rows(), R.string.myinfo_menu_cs);
        openUsable(CsServiceActivity.class);

        // Back at the top, his loaded photo leaves his pin and star boxes, as wide as each other, on the first screen.
        rows().scrollToPosition(0);
        // Waits for the loaded profile photo, a BitmapDrawable, then lets a frame run so that
        // layout reflects the photo's size.
        StandIn.waitFor(() -> ((GradeImageView) rows().findViewById(R.id.profileImageView)).getMainImageView().getDrawable() instanceof BitmapDrawable);
        StandIn.nextFrame();
        View photo = ((GradeImageView) rows().findViewById(R.id.profileImageView)).getMainImageView();
        assertEquals(photo.getWidth(), photo.getHeight()); // the grade's frame lies behind the photo, not above it
        View star = rows().findViewById(R.id.purchase_star);
        android.graphics.Rect shown = new android.graphics.Rect();
        // The star box counts as fully shown when its visible rect on screen is as tall as the
        // view, and it must also match the pin box in width.
        assertTrue(star.getGlobalVisibleRect(shown) && shown.height() == star.getHeight() && star.getWidth() == rows().findViewById(R.id.purchase_pin).getWidth());
        // His star count stands with its word, as his pins with their P.
        StringBuilder words = new StringBuilder();
        // Joins the text of every child, each followed by a space, so children "25" and "Stars"
        // give "25 Stars ", which the pattern below accepts. A child that is not a TextView
        // throws.
        for (int i = 0; i < ((ViewGroup) star).getChildCount(); i++) words.append(((TextView) ((ViewGroup) star).getChildAt(i)).getText()).append(' ');
        assertTrue(words.toString(), words.toString().matches("\\d+ Stars "));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void herTabCanBeUsed() {
        assertTabUsable("mina", "mina1234");
    }

    /**
     * Takes the next started intent from StandIn, fails unless it targets the given class, and
     * runs that activity through Robolectric's setup lifecycle.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        Intent next = StandIn.nextScreen();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void theTabShowsMyProfileAndItsSettingsMenuOpensSettings() {
        RecyclerView list = openTab("tom", "tom12345");
        assertEquals("Tom", ((TextView) list.findViewById(R.id.nicknameTextView)).getText().toString());
        tapMenu(list, R.string.myinfo_menu_etc);
        // Checks only the intent's target; the settings screen itself is not built.
        assertEquals(SettingsActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void freePinsOpenTheOfferwallStandInWhichGivesNoPins() {
        RecyclerView list = openTab("tom", "tom12345");
        tapMenu(list, R.string.myinfo_menu_free);
        // The free-pin row shows the offerwall_unavailable toast.
        assertEquals(main.getString(R.string.offerwall_unavailable), ShadowToast.getTextOfLatestToast());
        // The balance stays at 120 both on the server and in the row, where it is shown as "120P".
        assertEquals(120, standIn.server.state.members.get("tom").get("pin").getAsInt());
        assertEquals("120P", ((TextView) rows().findViewById(R.id.pin_textview)).getText().toString());
    }

    /** Her greeting card opens the photos-and-messages page; it leads to the greeting and the saved messages. */
    private FragmentContextActivity openMessagesPage() {
        RecyclerView list = openTab("mina", "mina1234");
        list.findViewById(R.id.first_msg).performClick();
        // The greeting card starts a FragmentContextActivity, and the wait covers the page's
        // content arriving after setup.
        FragmentContextActivity page = open(FragmentContextActivity.class);
        StandIn.waitFor(() -> page.findViewById(R.id.goToGreeting) != null);
        return page;
    }

    @Test
    public void theGreetingFromMyInfoRefusesOneUnderFiveCharacters() {
        openMessagesPage().findViewById(R.id.goToGreeting).performClick();
        FirstGreetingActivity greeting = open(FirstGreetingActivity.class);
        TextView count = greeting.findViewById(R.id.myinfo_change_first_msg_text_count);
        // An empty count means the screen has not finished loading, so the text is set only after
        // the count fills.
        StandIn.waitFor(() -> count.length() > 0);
        TextView info = greeting.findViewById(R.id.myinfo_change_first_msg_info);
        ((EditText) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("hi");
        // "hi" is 2 characters, under the 5 the screen asks for, so saving shows the notice
        // instead.
        greeting.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(() -> info.getText().toString().equals("Write at least 5 characters."));
        // No greetingMessage is stored on the server, and JsonObject.get gives null for an absent
        // member.
        assertEquals(null, standIn.server.state.members.get("mina").get("greetingMessage"));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void savedMessagesAreKeptAndShownWhenThePageOpensAgain() {
        openMessagesPage().findViewById(R.id.goToFavoriteMessage).performClick();
        // The intent is kept so the same page can be built again later, as a reopen would.
        Intent pageIntent = StandIn.nextScreen();
        FragmentContextActivity page = Robolectric.buildActivity(FragmentContextActivity.class, pageIntent).setup().get();
        RecyclerView slots = page.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> slots.getChildCount() > 0);
        Controls.assertUsable(page.getWindow().getDecorView());
        ((EditText) slots.getChildAt(0).findViewById(R.id.messageTextView)).setText("See you at eight");
        page.findViewById(R.id.submitBtn).performClick();
        // Checked right after the click with no wait: submitting finishes the page and stores the
        // list in ChatPreference on the device.
        assertTrue(page.isFinishing());
        assertEquals(java.util.List.of("See you at eight"), new ChatPreference(page).getFavoriteMessages());

        // A second instance built from the same intent must show the stored message in the first
        // slot.
        FragmentContextActivity again = Robolectric.buildActivity(FragmentContextActivity.class, pageIntent).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> shown.getChildCount() > 0);
        assertEquals("See you at eight", ((EditText) shown.getChildAt(0).findViewById(R.id.messageTextView)).getText().toString());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void myPhotoOpensFullScreenWithoutReportOrBlock() {
        RecyclerView list = openTab("tom", "tom12345");
        list.findViewById(R.id.profileImageView).performClick();
        FragmentContextActivity viewer = openUsable(FragmentContextActivity.class);
        // "1/1" means the viewer was given the one profile photo. Since it is the member's own
        // photo, the report and block buttons are hidden.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.countTextView)).getText().toString());
        assertEquals(View.GONE, viewer.findViewById(R.id.reportButton).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.blockButton).getVisibility());
    }

    @Test
    public void eachPageTheTabOpensAnswersWithAPage() throws Exception {
        // Set on the server before sign-in, so the loaded profile carries ranking 3.
        standIn.server.state.members.get("mina").addProperty("ranking", 3);
        RecyclerView list = openTab("mina", "mina1234");
        // Three menus, four legal links and the right button start eight screens. nextScreen hands
        // them back newest first, so Ranking, from rightBtn, comes first and Gift mall comes last.
        for (int menu : new int[] {R.string.myinfo_menu_giftmall, R.string.myinfo_menu_invite, R.string.myinfo_menu_grade}) tapMenu(list, menu);
        for (int link : new int[] {R.id.policyTextView, R.id.privacyTextView, R.id.locationTextView, R.id.teenagerTextView}) {
            list.findViewById(link).performClick();
        }
        ((View) list.getParent()).getRootView().findViewById(R.id.rightBtn).performClick();
        // The screens come back last opened first.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 8; i++) titles.add(StandIn.pageTitle(StandIn.nextScreen()));
        assertEquals(List.of("Ranking", "Youth protection", "Location terms", "Privacy policy", "Terms of use", "Grades", "Invite friends", "Gift mall"), titles);
    }

    @Test
    public void pinManagementOpensTheExchangeApplicationWhichIsStored() {
        // With a confirmed identity check, the test expects the PIN management row to start
        // PinManagementActivity directly.
        standIn.server.state.members.get("jisoo").addProperty("certStatus", "CONFIRM");
        tapMenu(openTab("jisoo", "jisoo1234"), R.string.myinfo_menu_pin_management);
        open(PinManagementActivity.class).findViewById(R.id.exchange_button).performClick();
        ExchangeApplicationActivity exchange = open(ExchangeApplicationActivity.class);
        // The test expects the bank name BDO to be prefilled for jisoo.
        assertEquals("BDO", ((TextView) exchange.findViewById(R.id.exchange_bank_name)).getText().toString());
        ((EditText) exchange.findViewById(R.id.exchange_pin_edit)).setText("100");
        BoundClick.on(exchange.findViewById(R.id.exchange_ok_btn));
        // A frame passes so the confirmation dialog is up before its positive button is clicked.
        StandIn.nextFrame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(exchange::isFinishing);
        // The confirmed application is stored as the first row of the server's exchanges table,
        // with the 100 pins typed in.
        assertEquals(100, standIn.server.state.table("exchanges").get(0).get("pin").getAsInt());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aVoiceGreetingRecordedFromTheGreetingSettingsIsSavedAndPlaysNextTime() throws Exception {
        openMessagesPage().findViewById(R.id.goToGreeting).performClick();
        Intent greetingIntent = StandIn.nextScreen();
        FirstGreetingActivity greeting = Robolectric.buildActivity(FirstGreetingActivity.class, greetingIntent).setup().get();
        StandIn.waitFor(() -> ((TextView) greeting.findViewById(R.id.myinfo_change_first_msg_text_count)).length() > 0);
        Controls.assertUsable(greeting.getWindow().getDecorView());
        // The mic starts the recorder for a result, and the intent is taken here so the result can
        // be delivered back further down.
        greeting.findViewById(R.id.voice_mic_view).performClick();
        Intent toRecorder = shadowOf(greeting).getNextStartedActivityForResult().intent;
        RecordVoiceProfileActivity recorder = Robolectric.buildActivity(RecordVoiceProfileActivity.class, toRecorder).setup().get();
        StandIn.nextFrame();
        Controls.assertUsable(recorder.getWindow().getDecorView());
        recorder.findViewById(R.id.playBtn).performClick();
        // Advances the main looper's clock one second at a time over 11 simulated seconds between
        // the two taps on playBtn, so delayed work runs step by step rather than all at once.
        for (int second = 0; second < 11; second++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        recorder.findViewById(R.id.playBtn).performClick();
        StandIn.nextFrame();
        recorder.findViewById(R.id.submitBtn).performClick();
        StandIn.waitFor(recorder::isFinishing);
        // Hands the recorder's result to the greeting screen, which must then show the record
        // view.
        shadowOf(greeting).receiveResult(toRecorder, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, greeting.findViewById(R.id.record_view).getVisibility());
        StandIn.nextFrame();
        Controls.assertUsable(greeting.getWindow().getDecorView());
        ((EditText) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("Hello, nice to meet you");
        greeting.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(greeting::isFinishing);
        // greetingMessage is stored as a JSON string whose voice object carries the uploaded
        // clip's url.
        String url = new JSONObject(standIn.server.state.members.get("mina").get("greetingMessage").getAsString())
                .getJSONObject("voice").getString("url");

        // Robolectric's MediaPlayer only plays sources it has media info for; this one lasts 1000
        // ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every MediaPlayer created from here on, so the test can check
        // that exactly one player starts and that it plays the saved url.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A fresh greeting screen built from the same intent must load the saved voice greeting
        // and show its record view.
        FirstGreetingActivity again = Robolectric.buildActivity(FirstGreetingActivity.class, greetingIntent).setup().get();
        StandIn.waitFor(() -> again.findViewById(R.id.record_view).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.voice_play_view).performClick();
        StandIn.waitFor(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
    }

    @Test
    public void aBackgroundDeletedOnItsScreenIsGoneFromTheTabOnReturn() {
        // Two backgrounds are stored on the server before sign-in, so cell 1 holds 2.jpg.
        standIn.server.state.members.get("mina").addProperty("bgImages", "[\"http://a/1.jpg\",\"http://a/2.jpg\"]");
        RecyclerView list = openTab("mina", "mina1234");
        list.findViewById(R.id.editBackgroundButton).performClick();
        ProfileBackgroundImageChangeActivity change = open(ProfileBackgroundImageChangeActivity.class);
        RecyclerView grid = change.findViewById(R.id.recyclerview);
        // Uses the same fixed layout as BackgroundImagesTest's cell helper, so that cell 1 has a
        // holder.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 3000);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_btn).performClick();
        // No result is delivered to the main screen here, so the tab must pick up the one
        // remaining background by itself once the change screen has finished.
        change.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(change::isFinishing);
        // The first adapter row is the profile, and its background list must drop to one URL.
        StandIn.waitFor(() -> ((MyInfoProfile) ((MyInfoAdapter) rows().getAdapter()).getCurrentList().get(0))
                .getMyData().getBackgroundImgUrl().size() == 1);
    }
}
