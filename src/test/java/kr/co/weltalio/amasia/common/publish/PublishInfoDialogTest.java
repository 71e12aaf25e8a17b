/*
 * Checks the text of PublishInfoDialog for an ended subscription and for a start. The ended case
 * shows the dialog before jisoo is in the user pool and waits for the title to fill. It then finds
 * the nickname both in the dialog and in the pool, so the dialog is expected to fetch the
 * publisher from the server.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PublishInfoDialogTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static String text(PublishInfoDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anEndedSubscriptionNamesThePublisherFromTheServer() {
        MainActivity main = SignIn.as("tom", "tom12345");
        // The int argument picks the dialog's case: 2 gives the expired title here, and 0 gives a
        // start below.
        PublishInfoDialog expired = new PublishInfoDialog(main, 2, "jisoo");
        expired.show();
        StandIn.waitFor(() -> text(expired, R.id.title_textview).length() > 0);
        assertEquals(main.getString(R.string.publish_dialog_title_expired), text(expired, R.id.title_textview));
        assertEquals(main.getString(R.string.publish_dialog_expired, "Jisoo", 1), text(expired, R.id.info_textview));
        assertEquals("Jisoo", GlobalUserPool.getInstance().get("jisoo").getNickname());

        // A start names every publisher known here, joined by commas.
        PublishInfoDialog started = new PublishInfoDialog(main, 0, "jisoo", "jisoo");
        started.show();
        // The same joined names fill both places of the publish_dialog_start format.
        assertEquals(main.getString(R.string.publish_dialog_start, "Jisoo,Jisoo", "Jisoo,Jisoo"), text(started, R.id.info_textview));
    }
}
