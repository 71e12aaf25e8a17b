package app.emailverify;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.FragmentContextActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EmailCheckFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Nothing in the app opens this fragment yet: it is hosted here as an activity would host it. */
    @Test
    public void checkTheEmailWithItsCodeThenTheSignupIsComplete() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText("alex");
        ((EditText) login.findViewById(R.id.login_password)).setText("alex1234");
        login.findViewById(R.id.login_button).performClick();
        StandIn.nextScreen();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EmailCheckFragment()).commitNow();
        ((EditText) host.findViewById(R.id.inputEmailArea).findViewById(R.id.inputEditText)).setText("alex@example.com");
        host.findViewById(R.id.button).performClick();
        StandIn.waitFor(() -> standIn.server.state.codes.containsKey("alex@example.com")
                && host.findViewById(R.id.inputCertCodeArea).getVisibility() == View.VISIBLE);
        ((EditText) host.findViewById(R.id.inputCertCodeArea).findViewById(R.id.inputEditText))
                .setText(standIn.server.state.codes.get("alex@example.com"));
        host.findViewById(R.id.button).performClick();

        assertEquals(FragmentContextActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertEquals(true, standIn.server.state.members.get("alex").get("emailVerified").getAsBoolean());
    }
}
