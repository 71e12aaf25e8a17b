/*
 * Checks ReportActivity, started through its static start with the reported member's id and
 * nickname. A chosen reason and the report button post a report. A ticked block box also posts a
 * block and marks the member in BlockManager. openReport signs in as tom and builds the report
 * screen from the captured intent. The tests cover a ticked block, a missing reason, a member
 * listed in AppSession's masterIds, the outside help link and the free-text reason. forgetBlocks
 * clears the process-wide block on jisoo after each test.
 */
package kr.co.weltalio.amasia.main.memberlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;

import block.BlockManager;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import session.AppSession;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Blocks are kept for the process; the next test starts with none. */
    @org.junit.After
    public void forgetBlocks() {
        BlockManager.getInstance().setBlocked("jisoo", false);
    }

    private ReportActivity openReport(String userId, String nick) {
        MainActivity main = SignIn.as("tom", "tom12345");
        ReportActivity.start(main, userId, nick, "user");
        Intent report = StandIn.nextScreen();
        return Robolectric.buildActivity(ReportActivity.class, report).setup().get();
    }

    private static String str(JsonObject record, String key) {
        return record.get(key).getAsString();
    }

    @Test
    public void reportWithTheBlockBoxTickedAlsoBlocks() {
        ReportActivity report = openReport("jisoo", "Jisoo");
        ((RadioButton) report.findViewById(R.id.radioBtn04)).setChecked(true);
        ((CheckBox) report.findViewById(R.id.report_block_checkbox)).setChecked(true);
        report.findViewById(R.id.reportBtn).performClick();
        // The tables are read only after the screen starts finishing, which follows the report
        // being posted.
        StandIn.waitFor(report::isFinishing);

        List<JsonObject> reports = standIn.server.state.table("reports");
        assertEquals(1, reports.size());
        assertEquals("jisoo", str(reports.get(0), "reportedUserId"));
        assertEquals("tom", str(reports.get(0), "userId"));
        assertEquals(1, standIn.server.state.table("blocks").size());
        // Ticking the block box adds one blocks record for the reported member, plus the local
        // BlockManager flag.
        assertEquals("jisoo", str(standIn.server.state.table("blocks").get(0), "blockedUserId"));
        assertTrue(BlockManager.getInstance().isBlocked("jisoo"));
    }

    @Test
    public void noReasonIsRefusedAndAMasterAccountIsReportedButNotBlocked() {
        ReportActivity report = openReport("mina", "Mina");
        report.findViewById(R.id.reportBtn).performClick();
        // With no reason checked, the button only shows this toast and posts nothing.
        assertEquals(report.getString(R.string.feedback_chat_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.state.table("reports").isEmpty());

        // masterIds is shared session state, so the finally block removes mina even when an
        // assertion fails.
        AppSession.getInstance().masterIds.add("mina");
        try {
            ((RadioButton) report.findViewById(R.id.radioBtn01)).setChecked(true);
            ((CheckBox) report.findViewById(R.id.report_block_checkbox)).setChecked(true);
            report.findViewById(R.id.reportBtn).performClick();
            // For a master account the report is still posted, but the block is refused with this
            // toast and the screen stays open.
            StandIn.waitFor(() -> report.getString(R.string.masterid_block).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, standIn.server.state.table("reports").size());
            assertTrue(standIn.server.state.table("blocks").isEmpty());
            assertFalse(report.isFinishing());
        } finally {
            AppSession.getInstance().masterIds.remove("mina");
        }
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theHelpPageOpensThroughAnIntent() {
        ReportActivity report = openReport("jisoo", "Jisoo");
        StandIn.nextFrame();
        Controls.assertUsable(report.getWindow().getDecorView());
        report.findViewById(R.id.goToGovReportBtn).performClick();
        // The help button starts an implicit ACTION_VIEW intent with no component, so no screen of
        // the app is named.
        Intent help = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertNull(help.getComponent());
    }

    @Test
    public void theFreeTextChoiceSendsItsOwnTextNotAnEarlierPreset() {
        ReportActivity report = openReport("jisoo", "Jisoo");
        ((RadioButton) report.findViewById(R.id.radioBtn01)).setChecked(true);
        ((RadioButton) report.findViewById(R.id.radioBtn06)).setChecked(true);
        report.findViewById(R.id.reportBtn).performClick();
        assertEquals(report.getString(R.string.feedback_chat_too_short), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.server.state.table("reports").isEmpty());

        // A 1000-character text is sent, and the stored message must equal it exactly.
        String text = "x".repeat(1000);
        ((EditText) report.findViewById(R.id.report_edit_text)).setText(text);
        // A second of looper time lets any work posted by the text change run before the button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        report.findViewById(R.id.reportBtn).performClick();
        StandIn.waitFor(report::isFinishing);
        assertEquals(text, str(standIn.server.state.table("reports").get(0), "message"));
    }
}
