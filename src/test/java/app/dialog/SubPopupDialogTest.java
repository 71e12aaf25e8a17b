/*
 * Shows a SubPopupDialog built from a server SubPopup on a plain Robolectric activity. It checks
 * that the title and the confirm label come from the popup. Tapping the right label dismisses the
 * dialog and hands the popup's url to onConfirm. On a second dialog, the left label calls
 * onCancel. Both callbacks write into one list, whose order proves which tap reached which
 * callback.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.model.SubPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubPopupDialogTest {

    @Test
    public void thePopupShowsTheServersTextAndHandsOnItsChoice() {
        SubPopup popup = new SubPopup();
        popup.title = "New feature";
        popup.message = "Try voice greetings";
        popup.button_cancel_text = "Later";
        popup.button_confirm_text = "Open";
        popup.url = "app://greeting";
        List<String> choices = new ArrayList<>();
        SubPopupDialog.SubPopupListener listener = new SubPopupDialog.SubPopupListener() {
            @Override
            public void onCancel() {
                choices.add("cancel");
            }

            @Override
            public void onConfirm(String url) {
                choices.add(url);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SubPopupDialog dialog = new SubPopupDialog(activity, popup, listener);
        dialog.show();
        // The right label carries the confirm text, which makes the left one the cancel side.
        assertEquals("New feature", ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("Open", ((TextView) dialog.findViewById(R.id.rightTextView)).getText().toString());
        dialog.findViewById(R.id.rightTextView).performClick();
        assertFalse(dialog.isShowing());

        // A new dialog is built because the confirm tap dismissed the first one.
        SubPopupDialog again = new SubPopupDialog(activity, popup, listener);
        again.show();
        again.findViewById(R.id.leftTextView).performClick();
        // The confirm tap passed the url first, and the cancel tap came second.
        assertEquals(List.of("app://greeting", "cancel"), choices);
    }
}
