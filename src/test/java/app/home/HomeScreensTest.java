/*
 * Drives the home and discovery screens through the Home tab of a signed-in main screen. Helpers
 * find the Home fragment once its feed has items, then pull rows, users and dialogs from it. Each
 * test shapes the fake server's tables, taps through the screens, and checks the resulting
 * screens, sheets and pin balances. Started screens are read from StandIn and built by hand, so
 * each step waits on the view state or server table it expects.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.model.home.HomeCategory;
import com.weltalio.model.home.InnerCategory;
import com.weltalio.model.home.ProfileQuickMessage;
import com.weltalio.model.home.User;
import com.weltalio.model.search.SearchMore;
import com.weltalio.model.search.UserSearch;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.FragmentContextActivity;
import com.weltalio.ui.activity.ProfileBoostActivity;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import adapter.HomeAdapter;
import app.adapter.SearchResultAdapter;
import app.dialog.PurchasePinSheet;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

/** The home and discovery screens as the main screen's Home tab opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The main screen's Home tab, once its feed has come. */
    static HomeFragment home(MainActivity main) {
        // A one-element array lets the lambda hand out the fragment it found, since lambdas cannot
        // assign local variables.
        HomeFragment[] home = new HomeFragment[1];
        // The wait ends only when a HomeFragment has a view and its adapter holds at least one
        // row, so tests never see an empty feed.
        StandIn.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof HomeFragment && f.getView() != null && adapter(home[0] = (HomeFragment) f).getItemCount() > 0));
        return home[0];
    }

    /**
     * Package-visible because the banner tests use it to find feed rows.
     */
    static HomeAdapter adapter(HomeFragment home) {
        return (HomeAdapter) ((RecyclerView) home.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * The first ProfileQuickMessage in the adapter's current list; get() throws if the feed has
     * none.
     */
    private static ProfileQuickMessage quickRow(HomeFragment home) {
        return (ProfileQuickMessage) adapter(home).getCurrentList().stream()
                .filter(r -> r instanceof ProfileQuickMessage).findFirst().get();
    }

    /**
     * Looks up a user by id in the quick row; get() throws if that id isn't listed.
     */
    private static User quickUser(HomeFragment home, String id) {
        return quickRow(home).getList().stream().filter(u -> u.getId().equals(id)).findFirst().get();
    }

    /** The horizontal list of the feed's row: its second item starts on the screen. */
    private static void assertSecondItemShown(HomeFragment home, Object row) {
        // The row's inner list shares the recyclerView id with the feed, so it is looked up inside
        // the row's itemView.
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        RecyclerView items = feed.findViewHolderForAdapterPosition(adapter(home).getCurrentList().indexOf(row)).itemView.findViewById(R.id.recyclerView);
        // More than one child, with the second starting left of the list's right edge, means the
        // row shows part of its next item.
        assertTrue(items.getChildCount() > 1 && items.getChildAt(1).getLeft() < items.getWidth());
    }

    /**
     * Confirms the most recently shown dialog through its ok_btn, so it depends on that layout id.
     */
    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
    }

    /**
     * Checks only the fragment's child fragment manager, where home shows its sheets.
     */
    private static boolean shows(Fragment host, Class<?> type) {
        return host.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance);
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theHomeTabShowsTheCategoriesAndEventButtonFromTheStandIn() throws Exception {
        // A checkin event whose link points at the server's own pages, so the check-in button has
        // somewhere to go.
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("type", "checkin");
        checkIn.addProperty("eventLink", standIn.server.url() + "pages/checkin");
        standIn.server.state.table("events").add(checkIn);

        HomeFragment home = home(SignIn.as("mina", "mina1234"));
        HomeCategory buttons = (HomeCategory) adapter(home).getCurrentList().get(0);
        assertEquals(List.of("New members", "Near you", "Popular members"),
                buttons.getCategories().stream().map(InnerCategory::getDescription).collect(Collectors.toList()));
        // Sorted because the quick row's order is not fixed; only the set of members is checked.
        assertEquals(List.of("alex", "tom"), quickRow(home).getList().stream().map(User::getId).sorted().collect(Collectors.toList()));
        // The event button shows only after the events load, so the test waits for it to turn
        // visible.
        StandIn.waitFor(() -> home.requireView().findViewById(R.id.goToCheckInButton).getVisibility() == View.VISIBLE);
        Controls.assertUsable(home.requireView());
        assertSecondItemShown(home, buttons);
        assertSecondItemShown(home, quickRow(home));
        home.requireView().findViewById(R.id.goToCheckInButton).performClick();
        // The page title is read from the intent of the screen the button starts.
        assertEquals("Check-in event", StandIn.pageTitle(StandIn.nextScreen()));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aPinPricedCategoryWithTooFewPinsOffersPinsOrTheNotEnoughPinSheet() {
        // 20 pins is below the 30-pin price of the third category.
        standIn.server.state.members.get("alex").addProperty("pin", 20);
        HomeFragment home = home(SignIn.as("alex", "alex1234"));
        // The category buttons are the feed's first row; index 2 is the pin-priced category.
        InnerCategory popular = ((HomeCategory) adapter(home).getCurrentList().get(0)).getCategories().get(2);
        assertEquals(30, popular.getPin());

        // Alex has never bought pins: the pin sheet is offered.
        home.onCategoryClicked(popular, 0);
        // Lets the dialog lay out before it is checked.
        StandIn.nextFrame();
        Controls.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        confirmLatestDialog();
        // A member with no purchases is sent to the PurchasePinSheet, never to the not-enough
        // sheet.
        StandIn.waitFor(() -> shows(home, PurchasePinSheet.class));
        assertFalse(shows(home, NotEnoughPinFragment.class));

        // Once he has bought pins, the not-enough-pins sheet comes instead; nothing was charged.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userId", "alex");
        // A purchase row for this member switches the second tap to the not-enough-pins sheet.
        standIn.server.state.table("purchases").add(purchase);
        // Signs in again before the second tap.
        HomeTesting.signIn("alex", "alex1234");
        home.onCategoryClicked(popular, 0);
        confirmLatestDialog();
        StandIn.waitFor(() -> shows(home, NotEnoughPinFragment.class));
        // Both refusals happen before any charge, so the balance is still 20.
        assertEquals(20, HomeTesting.pins(standIn.server, "alex"));
        StandIn.nextFrame();
        View sheet = home.getChildFragmentManager().getFragments().stream().filter(NotEnoughPinFragment.class::isInstance)
                .map(f -> ((NotEnoughPinFragment) f).requireDialog().getWindow().getDecorView()).findFirst().get();
        Controls.assertUsable(sheet);
        // The title must be laid out above the explanation.
        assertTrue(sheet.findViewById(R.id.titleTextView).getTop() < sheet.findViewById(R.id.explainTextView).getTop());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void moreProfilesAreSoldAfterConfirmingOrLoadUnaskedWithTheFreePass() {
        HomeTesting.addMembers(standIn.server, 23, "MALE", "KR");
        HomeFragment home = home(SignIn.as("mina", "mina1234"));
        ProfileQuickMessage quick = quickRow(home);
        // The quick row starts at 3 profiles, as in the rules tests.
        assertEquals(3, quick.getList().size());

        // Item position 1 of the quick row is what asks for more profiles.
        home.onHomeItemClicked(quick, 1);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        StandIn.nextFrame();
        Controls.assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        confirmLatestDialog();
        StandIn.waitFor(() -> quick.getList().size() == 23);
        // Confirming charges 10 pins (300 to 290) and grows the list to 23.
        assertEquals(290, HomeTesting.pins(standIn.server, "mina"));

        HomeTesting.giveFreePass(standIn.server, "mina", "CategoryListMoreLoad");
        HomeTesting.signIn("mina", "mina1234");
        // Resetting the dialog record means the null check below proves the free-pass load showed
        // no dialog at all.
        ShadowDialog.reset();
        home.onHomeItemClicked(quick, 1);
        // The list goes on from 23 to 25 with no charge, so the balance stays at 290.
        StandIn.waitFor(() -> quick.getList().size() == 25);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(290, HomeTesting.pins(standIn.server, "mina"));
    }

    @Test
    public void aFirstMessageFromHomeOpensTheGreetingScreenOnceThenSendsTheGreeting() {
        HomeTesting.addMembers(standIn.server, 1, "MALE", "KR");
        HomeFragment home = home(SignIn.as("mina", "mina1234"));

        // The first tap ever opens the greeting screen, where she saves her greeting.
        home.onUserClicked(quickUser(home, "alex"), 0);
        Intent greetingIntent = StandIn.nextScreen();
        assertEquals(FirstGreetingActivity.class.getName(), greetingIntent.getComponent().getClassName());
        FirstGreetingActivity greeting = Robolectric.buildActivity(FirstGreetingActivity.class, greetingIntent).setup().get();
        // A filled character counter shows the greeting screen has loaded before text is typed.
        StandIn.waitFor(() -> ((TextView) greeting.findViewById(R.id.myinfo_change_first_msg_text_count)).length() > 0);
        ((TextView) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("Hi, nice to meet you");
        greeting.findViewById(R.id.rightTextBtn).performClick();
        // Saving finishes the greeting screen, so finishing marks the save as done.
        StandIn.waitFor(greeting::isFinishing);

        // Later taps send the saved greeting, which opens a chat paid with m01's chat pin of 10.
        User m01 = quickUser(home, "m01");
        // The user starts without a channel, so the tap must send a greeting rather than open a
        // chat.
        assertFalse(m01.getHasChannel());
        home.onUserClicked(m01, 1);
        StandIn.waitFor(m01::getHasChannel);
        // m01's chat pin of 10 takes 300 to 290.
        assertEquals(290, HomeTesting.pins(standIn.server, "mina"));
        List<JsonObject> messages = standIn.server.state.table("messages");
        assertEquals("Hi, nice to meet you", messages.get(messages.size() - 1).get("message").getAsString());

        // Once the channel exists, a tap opens the chat screen instead of sending again.
        home.onUserClicked(m01, 1);
        Intent chat = StandIn.nextScreen();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The room she opens holds her greeting.
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // One item in the room is the greeting sent above.
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMemberBlockedOnTheProfileOpenedFromTheFeedLeavesIt() {
        HomeFragment home = home(SignIn.as("tom", "tom12345"));
        // The position passed is the member's index in the quick row, tied to the opened profile.
        home.onProfileOpened("mina", quickRow(home).getList().indexOf(quickUser(home, "mina")));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, StandIn.nextScreen()).setup().get();
        // The profile fills its container asynchronously; the block button exists only after that.
        StandIn.waitFor(() -> profile.containerView.getChildCount() > 0);
        profile.findViewById(R.id.profile_block_btn).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the block removes the member from the home feed's quick row.
        StandIn.waitFor(() -> quickRow(home).getList().stream().noneMatch(u -> u.getId().equals("mina")));
        // Clears the block recorded in BlockManager for this member.
        block.BlockManager.getInstance().setBlocked("mina", false);
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theRecommendedMemberIsLikedMessagedAndPassed() {
        // Two boosted members make the order of recommendations testable: the first shown, then
        // the one after a pass.
        standIn.server.state.members.get("jisoo").addProperty("boosted", true);
        standIn.server.state.members.get("mina").addProperty("boosted", true);
        standIn.server.state.members.get("tom").addProperty("greetingMessage", "Hi, I am Tom");
        home(SignIn.as("tom", "tom12345"));
        // Home opens the first recommendation for a member who has not bought pins.
        Intent intent = StandIn.nextScreen();
        assertEquals(ProfileBoostActivity.class.getName(), intent.getComponent().getClassName());
        ProfileBoostActivity boost = Robolectric.buildActivity(ProfileBoostActivity.class, intent).setup().get();
        TextView name = boost.findViewById(R.id.nameTextView);
        assertEquals("Jisoo, 31", name.getText().toString());
        StandIn.nextFrame();
        Controls.assertUsable(boost.getWindow().getDecorView());

        boost.findViewById(R.id.likeImageView).performClick();
        StandIn.waitFor(() -> !standIn.server.state.table("follows").isEmpty());

        // Greeting her costs half her chat pin of 20 and sends his saved greeting.
        boost.findViewById(R.id.messageImageView).performClick();
        // Half of the 20-pin chat pin is 10, so the balance is polled until it reaches 110.
        StandIn.waitFor(() -> HomeTesting.pins(standIn.server, "tom") == 110);
        List<JsonObject> messages = standIn.server.state.table("messages");
        assertEquals("Hi, I am Tom", messages.get(messages.size() - 1).get("message").getAsString());

        boost.findViewById(R.id.passImageView).performClick();
        // Passing moves the screen on to the next boosted member.
        StandIn.waitFor(() -> name.getText().toString().equals("Mina, 27"));

        // With no saved greeting the server refuses, and the member reads its words.
        standIn.server.state.members.get("tom").remove("greetingMessage");
        // Advancing the clock by a second lets the next tap through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // one tap a second
        boost.findViewById(R.id.messageImageView).performClick();
        StandIn.waitFor(() -> "no first greeting saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLikeBeforeTheRecommendedMemberHasLoadedDoesNothing() {
        // No member is boosted, so the screen opened for one never gets a member to show.
        HomeFragment home = home(SignIn.as("tom", "tom12345"));
        // Opens the recommendation screen directly for a member who is not boosted, so it has
        // nothing to load.
        home.openProfileBoost("jisoo");
        ProfileBoostActivity boost = Robolectric.buildActivity(ProfileBoostActivity.class, StandIn.nextScreen()).setup().get();

        boost.findViewById(R.id.likeImageView).performClick();
        // A like with no member loaded closes the screen, and no follow is written.
        StandIn.waitFor(boost::isFinishing);
        assertTrue(standIn.server.state.table("follows").isEmpty());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theDetailedSearchOpensItsResultsAndPagesThroughThem() {
        // Five men from Korea in their twenties, besides Tom (33) and Alex (from the US).
        HomeTesting.addMembers(standIn.server, 5, "MALE", "KR");
        HomeFragment home = home(SignIn.as("mina", "mina1234"));
        home.requireView().findViewById(R.id.goToUserSearchButton).performClick();
        Intent searchIntent = StandIn.nextScreen();
        FragmentContextActivity search = Robolectric.buildActivity(FragmentContextActivity.class, searchIntent).setup().get();
        // The search screen hosts the detailed search as its first fragment.
        DetailedSearchFragment detailed = (DetailedSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
        LinearLayout styles = detailed.requireView().findViewById(R.id.styleSelectionArea);
        // The styles load asynchronously into four check boxes.
        StandIn.waitFor(() -> styles.getChildCount() == 4);

        StandIn.nextFrame();
        Controls.assertUsable(search.getWindow().getDecorView());

        // One style at 5 pins; KR (the first country) and the twenties are chosen already.
        ((CheckBox) styles.getChildAt(0)).setChecked(true);
        // The price label follows the checked styles: one style gives 5PIN.
        assertEquals("5PIN", ((TextView) detailed.requireView().findViewById(R.id.searchStylePriceTextView)).getText().toString());
        detailed.requireView().findViewById(R.id.submitButton).performClick();
        confirmLatestDialog();
        Intent resultIntent = StandIn.nextScreen();
        // Submitting and confirming charges 5 pins (300 to 295) and starts the results screen.
        assertEquals(295, HomeTesting.pins(standIn.server, "mina"));

        FragmentContextActivity results = Robolectric.buildActivity(FragmentContextActivity.class, resultIntent).setup().get();
        SearchResultFragment result = (SearchResultFragment) results.getSupportFragmentManager().getFragments().get(0);
        SearchResultAdapter adapter = (SearchResultAdapter) ((RecyclerView) result.requireView().findViewById(R.id.recyclerView)).getAdapter();
        // The info row, three members, then the row that sells the next page.
        StandIn.waitFor(() -> adapter.getItemCount() == 5);
        StandIn.nextFrame();
        Controls.assertUsable(results.getWindow().getDecorView());
        // The first result lies on the screen under the chips, with its photo.
        ImageView photo = ((RecyclerView) result.requireView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.profileImageView);
        android.graphics.Rect shown = new android.graphics.Rect();
        // A visible rect as tall as the view means the photo is not cut off, and a non-null
        // drawable means it has loaded.
        assertTrue(photo.getGlobalVisibleRect(shown) && shown.height() == photo.getHeight() && photo.getDrawable() != null);
        UserSearch more = adapter.getCurrentList().get(4);
        assertTrue(more instanceof SearchMore);

        // Buying the next page goes through the same confirm dialog.
        result.onSearchItemClicked(more);
        confirmLatestDialog();
        StandIn.waitFor(() -> adapter.getItemCount() == 6);
        // The new last row is a member, not another SearchMore, so no further page is offered.
        assertFalse(adapter.getCurrentList().get(5) instanceof SearchMore);
        // The page costs another 5 pins, from 295 to 290.
        assertEquals(290, HomeTesting.pins(standIn.server, "mina"));
        assertNotNull(adapter.getCurrentList().get(5).getId());
    }
}
