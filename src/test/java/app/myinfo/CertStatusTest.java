/*
 * Walks one member through each identity-check status by calling checkCertStatus on the
 * MemberProfileViewModel and waiting for the matching LiveData to fill. A check that was never
 * started fills the reject state, opening the start page leads to processing, a rejection fills
 * the error state and a pass fills the confirm state. Between calls, status changes are written
 * straight into the member's JSON on the StandIn rule's server.
 */
package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.weltalio.GlobalApplication;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.member.MemberProfileViewModel;
import kotlin.Pair;
import testing.SignIn;
import testing.StandIn;

/** The identity check before PIN management: each status the server keeps leads to its own outcome. */
@RunWith(RobolectricTestRunner.class)
public class CertStatusTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void eachCertStatusLeadsToItsOwnOutcome() throws Exception {
        MainActivity main = SignIn.as("mina", "mina1234");
        MemberProfileViewModel viewModel = new ViewModelProvider(main,
                GlobalApplication.getInstance().getAppComponent().viewModelFactory()).get(MemberProfileViewModel.class);
        JsonObject mina = standIn.server.state.members.get("mina");

        // Never checked: the page where the check starts, and nothing else.
        viewModel.checkCertStatus();
        // Each outcome is a separate LiveData that is set after the request, so the test waits for
        // it instead of reading it at once.
        StandIn.waitFor(() -> viewModel.getRejectState().getValue() != null);
        assertTrue(viewModel.getRejectState().getValue().endsWith("cert/start?userId=mina"));
        assertNull(viewModel.getErrorState().getValue());
        assertNull(viewModel.getConfirmState().getValue());

        // Opening that page sends the check, which then waits for review.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(viewModel.getRejectState().getValue()).build()).execute().close();
        viewModel.checkCertStatus();
        StandIn.waitFor(() -> viewModel.getProcessingState().getValue() != null);

        // Edits to the server's member record take effect on the next checkCertStatus call,
        // without a new sign-in.
        mina.addProperty("certStatus", "REJECT");
        mina.addProperty("certRejectReason", "Blurred photo");
        mina.addProperty("certRejectMessage", "Send a sharper picture of your ID.");
        viewModel.checkCertStatus();
        StandIn.waitFor(() -> viewModel.getErrorState().getValue() != null);
        // The error state pairs the reject reason with the reject message, in that order.
        assertEquals(new Pair<>("Blurred photo", "Send a sharper picture of your ID."), viewModel.getErrorState().getValue());
        assertNull(viewModel.getConfirmState().getValue());

        mina.addProperty("certStatus", "CONFIRM");
        viewModel.checkCertStatus();
        StandIn.waitFor(() -> viewModel.getConfirmState().getValue() != null);
    }
}
