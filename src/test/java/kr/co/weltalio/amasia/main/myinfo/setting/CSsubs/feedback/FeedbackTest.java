/*
 * Checks customer-service feedback. The CsServiceActivity menu's question row starts
 * FeedbackActivity, a list of threads. Its new button, or a tapped row, starts
 * FeedbackChatActivity. Messages are sent with BoundClick on the send button and stored in the
 * server's feedback table, keyed by threadId. After a send, the thread list is paused and resumed,
 * which is how the tests see a new thread and the status changing from Answered to Waiting.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.BoundClick;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the threads list as the customer-service menu does, once it has loaded. */
    private static ActivityController<FeedbackActivity> openThreads(int threads) {
        // A fresh menu is built on each call, and its question row's inner button starts the
        // threads screen.
        CsServiceActivity menu = Robolectric.buildActivity(CsServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CsServiceActivity.class)).setup().get();
        menu.findViewById(R.id.question).findViewById(R.id.button).performClick();
        ActivityController<FeedbackActivity> list = Robolectric.buildActivity(FeedbackActivity.class, StandIn.nextScreen()).setup();
        ListView rows = list.get().findViewById(R.id.listview);
        // Returns only once the loaded count matches, so callers can read the rows straight away.
        StandIn.waitFor(() -> rows.getAdapter().getCount() == threads);
        return list;
    }

    private static FeedbackChatActivity openChat() {
        // Builds the chat from the last started intent, so the click that starts it must come just
        // before.
        return Robolectric.buildActivity(FeedbackChatActivity.class, StandIn.nextScreen()).setup().get();
    }

    private static void send(FeedbackChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.message_edittext)).setText(text);
        BoundClick.on(chat.findViewById(R.id.send_btn));
    }

    private static int shown(FeedbackChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private List<JsonObject> rowsOf(String threadId) {
        // Filters the whole feedback table, including rows that were there at the start, by thread
        // id.
        return standIn.server.state.table("feedback").stream()
                .filter(row -> row.get("threadId").getAsString().equals(threadId)).toList();
    }

    @Test
    public void aFeedbackIsSentAndShowsInItsThread() {
        // alex starts with no threads, so the list waits for 0 rows.
        SignIn.as("alex", "alex1234");
        ActivityController<FeedbackActivity> threads = openThreads(0);

        BoundClick.on(threads.get().findViewById(R.id.new_btn));
        FeedbackChatActivity chat = openChat();
        // The category arrow opens the choices; type1 is the category the list later shows as
        // Payment.
        BoundClick.on(chat.findViewById(R.id.category_arrow_btn));
        chat.findViewById(R.id.type1).performClick();
        send(chat, "Where are my pins?");
        StandIn.waitFor(() -> shown(chat) == 1);
        // A successful send clears the input field.
        assertEquals("", ((EditText) chat.findViewById(R.id.message_edittext)).getText().toString());

        // The list reloads on resume, so the new thread shows only after this.
        threads.pause().resume();
        ListView rows = threads.get().findViewById(R.id.listview);
        StandIn.waitFor(() -> rows.getAdapter().getCount() == 1);
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("Payment", ((TextView) row.findViewById(R.id.type_textview)).getText().toString());
        assertEquals("Where are my pins?", ((TextView) row.findViewById(R.id.message_textview)).getText().toString());
    }

    @Test
    public void aReplyGoesIntoTheTappedThreadAndItWaitsAgain() {
        SignIn.as("tom", "tom12345");
        ActivityController<FeedbackActivity> threads = openThreads(1);
        ListView rows = threads.get().findViewById(R.id.listview);
        // tom starts with one thread, marked Answered.
        assertEquals("Answered", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.status_textview)).getText().toString());

        // Tapping the row opens that thread's chat.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        FeedbackChatActivity chat = openChat();
        // The tapped thread opens with its two existing messages.
        assertEquals(2, shown(chat));
        send(chat, "Thank you, they arrived.");
        StandIn.waitFor(() -> shown(chat) == 3);
        // The reply joins thread t1 instead of starting a new thread.
        assertEquals(3, rowsOf("t1").size());

        threads.pause().resume();
        // A member's reply puts the thread back to Waiting.
        StandIn.waitFor(() -> ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.status_textview))
                .getText().toString().equals("Waiting"));
    }

    @Test
    public void aNewQuestionWithoutACategoryIsNotSent() {
        SignIn.as("alex", "alex1234");
        ActivityController<FeedbackActivity> threads = openThreads(0);
        BoundClick.on(threads.get().findViewById(R.id.new_btn));
        FeedbackChatActivity chat = openChat();
        send(chat, "Hello?");
        // A new question without a category is refused with this toast.
        assertEquals(chat.getString(R.string.feedback_choose_category), ShadowToast.getTextOfLatestToast());
        // The feedback table still holds only the two rows it started with.
        assertEquals(2, standIn.server.state.table("feedback").size());
    }
}
