package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.co.weltalio.amasia.network.ApiProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.State;
import stub.server.StubServer;

/** Starts the server stand-in on a free port of 127.0.0.1 and points the app's server settings at it. */
public class StandIn extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0, State.seeded()).start();
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("baseUrl", server.url())
                .putString("alternateBaseUrl", server.url())
                .putString("socketUrl", server.socketUrl())
                .putString("helloUrl", server.url())
                .putString("translateUrl", server.url())
                .commit();
        ApiProvider.INSTANCE.setBaseUrl(server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** The next screen that the app opens, once it has opened one. */
    public static Intent nextScreen() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The title of the page that a web view screen was opened on, once the stand-in has answered it with a page. */
    public static String pageTitle(Intent webView) throws java.io.IOException {
        String url = webView.getStringExtra("Go_TO_URL_INTENT_KEY");
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            String html = page.body().string();
            if (!page.isSuccessful() || !html.startsWith("<html>")) throw new AssertionError(url + " answers " + page.code() + " " + html);
            return html.replaceAll("(?s).*<title>(.*)</title>.*", "$1");
        }
    }

    /** Runs the main looper up to and through the next frame (the host draws frames only as its clock moves). */
    public static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    /** Runs the main looper, a frame at a time, until the condition holds, while calls finish on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            nextFrame();
            if (condition.getAsBoolean()) return;
            try {
                // A latch's timed wait really waits; Robolectric may turn a sleep into a jump of its clock.
                new CountDownLatch(1).await(10, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
