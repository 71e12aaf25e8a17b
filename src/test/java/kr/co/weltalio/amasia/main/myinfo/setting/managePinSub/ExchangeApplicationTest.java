package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BoundClick;

import kr.co.weltalio.amasia.model.BankModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ExchangeApplicationTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ExchangeApplicationActivity open() {
        BankModel bank = new Gson().fromJson("{\"bankName\":\"Hana\",\"name\":\"Owner\",\"bankNumber\":\"123-456\"}", BankModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeApplicationActivity.class)
                .putExtra("INTENT_BANK_INFO", bank);
        ExchangeApplicationActivity activity = Robolectric.buildActivity(ExchangeApplicationActivity.class, intent).setup().get();
        LinearLayout notes = activity.findViewById(R.id.explainArea);
        StandIn.waitFor(() -> notes.getChildCount() > 0);
        return activity;
    }

    private static String apply(ExchangeApplicationActivity activity, String pins) {
        ((EditText) activity.findViewById(R.id.exchange_pin_edit)).setText(pins);
        BoundClick.on(activity.findViewById(R.id.exchange_ok_btn));
        // One frame lets the dialog raised by the click appear before the latest dialog is read.
        StandIn.nextFrame();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anExchangeUnderTheMinimumIsRefused() {
        SignIn.as("mina", "mina1234");
        ExchangeApplicationActivity activity = open();
        assertEquals("Pins held: 300", ((TextView) ((LinearLayout) activity.findViewById(R.id.explainArea))
                .getChildAt(0).findViewById(R.id.explainTextView)).getText().toString());

        // An amount under the minimum and an empty field get the same refusal, and no request adds
        // an exchange.
        assertEquals("Exchange at least 5000 pins.", apply(activity, "100"));
        assertEquals("Exchange at least 5000 pins.", apply(activity, ""));
        assertTrue(standIn.server.state.table("exchanges").isEmpty());
    }

    @Test
    public void anExchangeOverTheBalanceWithItsCommissionIsRefused() {
        SignIn.as("mina", "mina1234");
        ExchangeApplicationActivity activity = open();
        // 5000 meets the minimum, but it is more than mina's 300 pins once its commission is
        // counted, so a different refusal is shown.
        assertEquals(activity.getString(R.string.exchange_application_pin_overflow), apply(activity, "5000"));
        assertTrue(standIn.server.state.table("exchanges").isEmpty());
    }

    @Test
    public void aConfirmedExchangeTakesThePinsAndTheCommission() {
        SignIn.as("jisoo", "jisoo1234");
        ExchangeApplicationActivity activity = open();
        // The same 100 pins refused for mina reach a confirmation dialog here; its positive button
        // sends the exchange, and the screen finishes once that is done.
        apply(activity, "100");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(activity::isFinishing);

        List<JsonObject> exchanges = standIn.server.state.table("exchanges");
        assertEquals(1, exchanges.size());
        assertEquals(100, exchanges.get(0).get("pin").getAsLong());
        assertEquals(20, exchanges.get(0).get("charge").getAsLong());
        // 380 is what is left after the 100 pins and their 20-pin charge come off, so the charge
        // is taken from the balance as well as the pins.
        assertEquals(380, standIn.server.state.members.get("jisoo").get("pin").getAsLong());
    }
}
