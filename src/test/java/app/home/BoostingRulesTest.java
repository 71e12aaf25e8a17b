/*
 * Runs ProfileBoostingViewModel against the StandIn rule's server, through its real next and check
 * use cases. Three members are marked boosted. Repeated loads with no cursor show them in turn,
 * and then nothing once none remain. Checking a boosting moves half the partner's chat pin from
 * the viewer to the partner and reports the partner's nickname. When the viewer can't pay, the
 * model sets a refresh state and leaves failure empty.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weltalio.GlobalApplication;
import com.weltalio.model.response.ProfileBoostingItem;
import com.weltalio.network.endpoint.RenewApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.member.ProfileBoostingViewModel;
import prefs.UserPreference;
import testing.StandIn;
import usecase.ProfileBoostingCheckUseCase;
import usecase.ProfileBoostingNextUseCase;

/** Recommended members: passing shows the next one; a greeting costs half the chat pin, or asks for pins. */
@RunWith(RobolectricTestRunner.class)
public class BoostingRulesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Builds the view model by hand from the test component's RenewApi and the app's
     * UserPreference, giving both use cases the same API and preferences.
     */
    private static ProfileBoostingViewModel viewModel() {
        RenewApi api = HomeTesting.component().renewApi();
        UserPreference userPref = new UserPreference(GlobalApplication.getInstance());
        return new ProfileBoostingViewModel(new ProfileBoostingNextUseCase(api, userPref), new ProfileBoostingCheckUseCase(api, userPref));
    }

    /**
     * Keeps the current data object and waits for a different one, so each call waits for its own
     * load even when two loads carry equal content.
     */
    private static ProfileBoostingItem next(ProfileBoostingViewModel viewModel, String cursor) {
        Object before = viewModel.getData().getValue();
        viewModel.getNavigator().loadNext(cursor);
        StandIn.waitFor(() -> viewModel.getData().getValue() != before);
        return viewModel.getData().getValue().getBoosting();
    }

    @Test
    public void passMessageAndRunningOutOfRecommendations() {
        HomeTesting.addMembers(standIn.server, 1, "FEMALE", "KR");
        // Only members whose profiles are boosted are recommended.
        for (String id : new String[] {"jisoo", "m01", "mina"}) standIn.server.state.members.get(id).addProperty("boosted", true);
        standIn.server.state.members.get("tom").addProperty("greetingMessage", "Hi, I am Tom");
        HomeTesting.signIn("tom", "tom12345");
        ProfileBoostingViewModel viewModel = viewModel();
        ProfileBoostingItem jisoo = next(viewModel, null);
        assertEquals("jisoo", jisoo.user_id);
        ProfileBoostingItem m01 = next(viewModel, null);
        assertEquals("m01", m01.user_id);
        assertEquals("mina", next(viewModel, null).user_id);
        // After the three boosted members, a further load yields data with no boosting item.
        assertNull(next(viewModel, null));

        // Greeting Jisoo costs half her chat pin of 20, paid to her.
        viewModel.getNavigator().checkBoosting(jisoo.boostingId);
        StandIn.waitFor(() -> viewModel.getNickname().getValue() != null);
        assertEquals("Jisoo", viewModel.getNickname().getValue());
        // 120 less half of 20 leaves the viewer 110, and the partner's 500 grows by the same 10 to
        // 510.
        assertEquals(110, HomeTesting.pins(standIn.server, "tom"));
        assertEquals(510, HomeTesting.pins(standIn.server, "jisoo"));

        // Member 1's greeting costs 5; with 4 pins the screen is told to offer pins instead of an error.
        standIn.server.state.members.get("tom").addProperty("pin", 4);
        viewModel.getNavigator().checkBoosting(m01.boostingId);
        // With 4 of the 5 pins needed, the check ends in a refresh state that asks for pins, so
        // this waits on that and expects failure to stay null.
        StandIn.waitFor(() -> viewModel.getRefreshState().getValue() != null);
        assertNull(viewModel.getFailure().getValue());
    }
}
