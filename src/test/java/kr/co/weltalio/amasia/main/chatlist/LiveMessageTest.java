package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.StandIn;
import testing.SignIn;

/** Messages that the partner sends from another phone reach the member's open chat list and room live. */
@RunWith(RobolectricTestRunner.class)
public class LiveMessageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    /** The partner's phone: it signs in and sends a text through the server's routes, as the app does. */
    private final class OtherPhone {
        private final HttpClient http = HttpClient.newHttpClient();
        /**
         * Set once, by the constructor, from the login reply's data.token.
         */
        private final String token;

        OtherPhone(String id, String password) throws Exception {
            JsonObject login = new JsonObject();
            login.addProperty("userId", id);
            login.addProperty("password", password);
            // post reads token before it is assigned here, so it is still null and the login
            // request goes out without the access header.
            token = post("account/auth/login", login).getAsJsonObject("data").get("token").getAsString();
        }

        void sendText(String channelId, String text) throws Exception {
            JsonObject body = new JsonObject();
            body.addProperty("type", "text");
            body.addProperty("message", text);
            body.addProperty("voiceTime", 0);
            body.addProperty("setExpired", false);
            // Fails the test unless the server answers with success true.
            assertTrue(post("messages/" + channelId, body).get("success").getAsBoolean());
        }

        private JsonObject post(String path, JsonObject body) throws Exception {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(standIn.server.url() + path))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
            // Each request after login carries the token as x-access-token.
            if (token != null) request.header("x-access-token", token);
            return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        }
    }

    @Test
    public void aTextFromTheOtherPhoneShowsInTheOpenListThenInTheOpenRoom() throws Exception {
        ChatListFragment minasTab = ChatScreens.chatTab(SignIn.as("mina", "mina1234"));
        OtherPhone tom = new OtherPhone("tom", "tom12345");
        // The text is sent only after the server reports the signed-in account as online.
        StandIn.waitFor(() -> standIn.server.online("mina"));

        tom.sendText("tom_mina", "Dinner tonight?");
        StandIn.waitFor(() -> "Dinner tonight?".contentEquals(ChatScreens.row(minasTab.recyclerView, 0).lastMessageTextView.getText()));

        ChatActivity room = ChatRoomTest.openRoom(minasTab);
        // The opened room holds the two stored messages plus the live one, three in all. A second
        // text must then reach the open room at position 3.
        assertEquals(3, room.getAdapter().getItemCount());
        tom.sendText("tom_mina", "See you at 7");
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 4);
        assertEquals("See you at 7", ((TextView) ChatRoomTest.message(room, 3).itemView.findViewById(R.id.message_textview)).getText().toString());
    }

    @Test
    public void aNewPartnersFirstTextAddsHisRoomToTheListButStaysOutOfTheOpenRoom() throws Exception {
        ChatListFragment minasTab = ChatScreens.chatTab(SignIn.as("mina", "mina1234"));
        ChatActivity room = ChatRoomTest.openRoom(minasTab);
        OtherPhone alex = new OtherPhone("alex", "alex1234");
        StandIn.waitFor(() -> standIn.server.online("mina"));

        alex.sendText("alex_mina", "Hello Mina");
        // A first text from a new account adds a second room to the list, with that text on row 0.
        // The open room belongs to another channel and keeps its two messages.
        StandIn.waitFor(() -> minasTab.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Hello Mina", ChatScreens.row(minasTab.recyclerView, 0).lastMessageTextView.getText().toString());
        assertEquals(2, room.getAdapter().getItemCount());
    }
}
