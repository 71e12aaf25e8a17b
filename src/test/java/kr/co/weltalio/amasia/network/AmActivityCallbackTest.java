package kr.co.weltalio.amasia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.co.weltalio.amasia.model.UserModel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.StandIn;

/** AmActivityCallback's handling of the statuses the server uses to stop the app, over real HTTP. */
@RunWith(RobolectricTestRunner.class)
public class AmActivityCallbackTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds either a response body or a failure's Throwable, so a size of 0 shows that neither
     * callback method ran.
     */
    private final List<Object> delivered = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Each test's server gets its own port, so the base URL is set again before every test.
        ApiProvider.INSTANCE.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void call(MockResponse response) throws InterruptedException {
        server.enqueue(response);
        ApiProvider.INSTANCE.getApi().userInfo("mina").enqueue(new AmActivityCallback<AMResponse<UserModel>>() {
            @Override
            public void onResponse(Response<AMResponse<UserModel>> response) {
                delivered.add(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                delivered.add(t);
            }
        });
        // Waits up to 5 seconds for the request to arrive, so the loop below only waits for the
        // answer to be handled.
        server.takeRequest(5, TimeUnit.SECONDS);
        // Up to 100 rounds of 20 ms and one frame each, about 2 seconds in all, ending early once
        // something is delivered or a dialog is shown.
        for (int i = 0; i < 100 && delivered.isEmpty() && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            StandIn.nextFrame();
        }
    }

    private String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void status456SignsOutWithoutDelivering() throws Exception {
        call(new MockResponse().setResponseCode(456));
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.dup_login), dialogMessage());
        assertEquals(0, delivered.size());
    }

    @Test
    public void status401TellsOfTheRestrictedNetwork() throws Exception {
        call(new MockResponse().setResponseCode(401));
        assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.signup_ip_restricted), dialogMessage());
        assertEquals(0, delivered.size());
    }

    @Test
    public void successIsDelivered() throws Exception {
        call(new MockResponse().setBody("{\"success\":true,\"data\":{\"userId\":\"mina\"}}"));
        assertNull(ShadowDialog.getLatestDialog());
        // The body is deserialised from the canned JSON, so its data carries userId "mina".
        assertEquals("mina", ((AMResponse<UserModel>) delivered.get(0)).data.getUserId());
    }
}
