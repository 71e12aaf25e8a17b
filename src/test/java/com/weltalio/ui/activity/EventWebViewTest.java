/*
 * Checks the event web page screen started through its Launcher with HTML. The test drives the
 * WebViewClient's callbacks by hand, because Robolectric's WebView loads nothing. After the page
 * itself finishes, the screen must call setInfo with the session token and member id. The page's
 * settings must forbid mixed content and universal file access. A followed link must not get that
 * call, and an untrusted certificate must end in cancel even after the dialog's positive button is
 * tapped.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import session.AppSession;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EventWebViewTest {
    /**
     * Each test gets its own StandIn rule instance.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theEventPageShowsAndLearnsWhoIsSignedIn() {
        SignIn.as("mina", "mina1234");
        // A bare activity serves only as the starting context for the Launcher.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EventWebViewActivity.Launcher.start(from, "<p>Spring+event</p>");
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, StandIn.nextScreen()).setup().get();

        WebView webView = page.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        // A '+' in the passed HTML reaches the WebView as a space: "<p>Spring+event</p>" loads as
        // "<p>Spring event</p>".
        assertEquals("<p>Spring event</p>", shadow.getLastLoadDataWithBaseURL().data);

        // The test calls onPageFinished itself for the screen's own page.
        shadow.getWebViewClient().onPageFinished(webView, "about:blank");
        // Expected form: javascript:setInfo('<token>', '<member id>').
        assertEquals("javascript:setInfo('" + AppSession.getInstance().currentUser.getToken() + "', 'mina')", shadow.getLastLoadedUrl());
    }

    @Test
    public void aLinkedPageOrAnUntrustedCertificateGetsNoSession() {
        SignIn.as("mina", "mina1234");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EventWebViewActivity.Launcher.start(from, "<a href='https://elsewhere.example/'>more</a>");
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, StandIn.nextScreen()).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The link is followed and its page finished, so any setInfo call would be the last URL
        // loaded.
        client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/");
        client.onPageFinished(webView, "https://elsewhere.example/");
        // The last loaded URL must still be the linked page, not a javascript: call.
        assertEquals("https://elsewhere.example/", shadowOf(webView).getLastLoadedUrl());

        List<String> answers = new ArrayList<>();
        // The handler records each answer the client gives, in order.
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://elsewhere.example/"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer may arrive after the click's posted work runs, hence the wait.
        StandIn.waitFor(() -> !answers.isEmpty());
        // Only cancel may be recorded, even though the positive button was tapped.
        assertEquals(List.of("cancel"), answers);
    }
}
