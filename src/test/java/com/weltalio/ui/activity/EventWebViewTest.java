package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.weltalio.chuluvs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import session.AppSession;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EventWebViewTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theEventPageShowsAndLearnsWhoIsSignedIn() {
        SignIn.as("mina", "mina1234");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EventWebViewActivity.Launcher.start(from, "<p>Spring+event</p>");
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, StandIn.nextScreen()).setup().get();

        WebView webView = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("<p>Spring event</p>", shadow.getLastLoadDataWithBaseURL().data);

        shadow.getWebViewClient().onPageFinished(webView, "about:blank");
        assertEquals("javascript:setInfo(" + AppSession.getInstance().currentUser.getToken() + ", mina)", shadow.getLastLoadedUrl());
    }
}
