/*
 * Tests the home view model and first-message use case against the fake server's pin balances.
 * Each view model is built from fresh use cases that share one API client and one UserPreference,
 * so a new sign-in needs a new model. Results arrive asynchronously through LiveData, which the
 * tests poll with StandIn.waitFor before reading balances from the server's member records.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weltalio.GlobalApplication;
import com.weltalio.model.home.ProfileQuickMessage;
import com.weltalio.model.home.RenewHome;
import com.weltalio.model.response.More;
import com.weltalio.network.endpoint.RenewApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.error.ApiException;
import app.member.HomeViewModel;
import prefs.AppPreference;
import prefs.UserPreference;
import testing.StandIn;
import usecase.CertProcessStatus;
import usecase.FirstMessageUseCase;
import usecase.FreePassTracker;
import usecase.GetMyProfileUseCase;
import usecase.MoreProfileListUseCase;
import usecase.PinExchangeUrl;
import usecase.RenewHomeUseCase;
import usecase.UseCaseResult;

/** The rules of the home feed: pin-priced categories, the paid "more" and the free pass. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * All use cases share this api and userPref, so the model sees whichever member last signed in
     * through HomeTesting.
     */
    private HomeViewModel viewModel() {
        RenewApi api = HomeTesting.component().renewApi();
        UserPreference userPref = new UserPreference(GlobalApplication.getInstance());
        return new HomeViewModel(new RenewHomeUseCase(api, userPref), new FreePassTracker(api, userPref),
                new MoreProfileListUseCase(api, userPref), userPref, new AppPreference(GlobalApplication.getInstance()),
                new CertProcessStatus(api, userPref), new PinExchangeUrl(api, userPref), new GetMyProfileUseCase(api, userPref));
    }

    /**
     * Waits only for the categories to be non-null, then takes the first ProfileQuickMessage
     * section; get() throws if the feed has none.
     */
    private static ProfileQuickMessage loadHome(HomeViewModel viewModel, String code, int pin) {
        viewModel.loadRenewHome(code, pin);
        StandIn.waitFor(() -> viewModel.observeCategories().getValue() != null);
        List<RenewHome> sections = viewModel.observeCategories().getValue();
        return (ProfileQuickMessage) sections.stream().filter(s -> s instanceof ProfileQuickMessage).findFirst().get();
    }

    @Test
    public void aPinPricedCategoryIsPaidOnceAndRefusedWhenPinsAreShort() {
        HomeTesting.signIn("mina", "mina1234");
        HomeViewModel viewModel = viewModel();
        // Opening the 30-pin category takes 300 down to 270.
        assertEquals("Popular members", loadHome(viewModel, "POPULAR", 30).getTitle());
        assertEquals(270, HomeTesting.pins(standIn.server, "mina"));
        // Reloading the open category (as home does after a boost) costs nothing more.
        viewModel.loadRenewHome("POPULAR", 0);
        StandIn.waitFor(() -> viewModel.observeCategories().getValue() != null);
        assertEquals(270, HomeTesting.pins(standIn.server, "mina"));

        HomeTesting.signIn("alex", "alex1234");
        standIn.server.state.members.get("alex").addProperty("pin", 20);
        // The underscore is needed because short is a Java keyword.
        HomeViewModel short_ = viewModel();
        short_.loadRenewHome("POPULAR", 30);
        StandIn.waitFor(() -> short_.getFailure().getValue() != null);
        assertTrue(short_.getFailure().getValue() instanceof ApiException.NeedMoreStarException);
        // A refused category leaves the categories LiveData unset instead of showing a partial
        // feed.
        assertNull(short_.observeCategories().getValue());
    }

    @Test
    public void theFreePassLoadsMoreProfilesFreeAndIsTracked() {
        HomeTesting.addMembers(standIn.server, 23, "MALE", "KR");
        HomeTesting.giveFreePass(standIn.server, "mina", "CategoryListMoreLoad");
        HomeTesting.signIn("mina", "mina1234");
        HomeViewModel viewModel = viewModel();
        // With a null code the default feed loads, whose quick row starts at 3 profiles.
        ProfileQuickMessage quick = loadHome(viewModel, null, 0);
        assertEquals(3, quick.getList().size());

        viewModel.loadCategoryMore(quick.getMore(), "NEW", "");
        StandIn.waitFor(() -> Boolean.TRUE.equals(viewModel.observeMoreReady().getValue()));
        // The list object itself grows from 3 to 23, and next_offset moves to 23 so the next page
        // starts after them.
        assertEquals(23, quick.getList().size());
        assertEquals(23, quick.getMore().next_offset);
        // No price offer is posted when the pass is used, and the balance stays at 300.
        assertNull(viewModel.observeMoreData().getValue());
        assertEquals(300, HomeTesting.pins(standIn.server, "mina"));
        // Tracking is recorded asynchronously, so the test waits for the row before reading its
        // menuCode.
        StandIn.waitFor(() -> !standIn.server.state.table("tracking").isEmpty());
        assertEquals("CategoryListMoreLoad", standIn.server.state.table("tracking").get(0).get("menuCode").getAsString());
    }

    @Test
    public void withoutAPassMoreIsOfferedFirstThenPaidOrRetriedWhenPinsAreShort() {
        HomeTesting.addMembers(standIn.server, 23, "MALE", "KR");
        HomeTesting.signIn("mina", "mina1234");
        HomeViewModel viewModel = viewModel();
        ProfileQuickMessage quick = loadHome(viewModel, null, 0);
        More more = quick.getMore();

        // The price is confirmed first: the More comes back unfetched.
        viewModel.loadCategoryMore(more, "NEW", "");
        // Reference equality shows the same More object was handed back for confirmation rather
        // than a fetched page.
        StandIn.waitFor(() -> viewModel.observeMoreData().getValue() == more);
        assertEquals(3, quick.getList().size());

        standIn.server.state.members.get("mina").addProperty("pin", 5);
        viewModel.loadMoreCategories(more, "NEW", "");
        // At 5 pins the paid load fails into the retry LiveData and the list stays at 3.
        StandIn.waitFor(() -> viewModel.observeRetry().getValue() != null);
        assertEquals(3, quick.getList().size());

        standIn.server.state.members.get("mina").addProperty("pin", 15);
        viewModel.loadMoreCategories(more, "NEW", "");
        StandIn.waitFor(() -> Boolean.TRUE.equals(viewModel.observeMoreReady().getValue()));
        assertEquals(23, quick.getList().size());
        // At 15 pins the load goes through: 15 minus the 10-pin price leaves 5, and the list
        // reaches 23.
        assertEquals(5, HomeTesting.pins(standIn.server, "mina"));
    }

    @Test
    public void aFirstMessagePaysTheChatPinOnceAndIsRefusedAcrossABlockOrShortPins() {
        HomeTesting.addMembers(standIn.server, 1, "FEMALE", "KR");
        // The greeting is stored as a JSON string with a text field; the use case sends it as the
        // first message.
        standIn.server.state.members.get("alex").addProperty("greetingMessage", "{\"text\": \"Hi, I am Alex\"}");
        HomeTesting.signIn("alex", "alex1234");
        FirstMessageUseCase firstMessage = new FirstMessageUseCase(HomeTesting.component().renewApi(),
                new UserPreference(GlobalApplication.getInstance()));
        // Jisoo's chat pin is 20, paid to her once; the second greeting finds the chat.
        UseCaseResult<?, ?> sent = firstMessage.run(new FirstMessageUseCase.Params("jisoo"));
        // On success the use case returns the chat channel id built from the two member ids.
        assertEquals("alex_jisoo", ((UseCaseResult.Success<?>) sent).getValue());
        assertEquals(20, HomeTesting.pins(standIn.server, "alex"));
        firstMessage.run(new FirstMessageUseCase.Params("jisoo"));
        // The recipient's balance is read after the second call, so a repeated charge for the same
        // chat would show up here.
        assertEquals(520, HomeTesting.pins(standIn.server, "jisoo"));

        JsonObject block = new JsonObject();
        block.addProperty("userId", "mina");
        block.addProperty("blockedUserId", "alex");
        // A block row with the recipient as userId refuses messages from the blocked sender, as a
        // Blocked failure.
        standIn.server.state.table("blocks").add(block);
        UseCaseResult<?, ?> blocked = firstMessage.run(new FirstMessageUseCase.Params("mina"));
        assertTrue(((UseCaseResult.Failure<?>) blocked).getError() instanceof ApiException.Blocked);

        // Member 1's chat pin is 10.
        standIn.server.state.members.get("alex").addProperty("pin", 5);
        UseCaseResult<?, ?> tooFew = firstMessage.run(new FirstMessageUseCase.Params("m01"));
        assertTrue(((UseCaseResult.Failure<?>) tooFew).getError() instanceof ApiException.NeedMoreStarException);
        // The refused send leaves the sender's 5 pins untouched.
        assertEquals(5, HomeTesting.pins(standIn.server, "alex"));
    }
}
