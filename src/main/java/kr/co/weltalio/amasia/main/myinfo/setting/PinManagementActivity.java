package kr.co.weltalio.amasia.main.myinfo.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.util.AMActivity;
import session.AppSession;
import usecase.GetMyProfileUseCase;
import util.PinFormatter;

/**
 * Pin management, opened once the member's identity check has passed: the pins the member holds.
 */
public class PinManagementActivity extends AMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_management);
        LovetingWhiteHeader header = findViewById(R.id.header);
        header.setTitle(getString(R.string.myinfo_menu_pin_management));
        header.setBackButton(v -> finish());
        GetMyProfileUseCase.MyProfile profile = AppSession.getInstance().myProfile;
        int pin = profile != null ? profile.getPin() : AppSession.getInstance().currentUser.getPin();
        ((TextView) findViewById(R.id.pin_textview)).setText(getString(R.string.myinfo_pin_balance, PinFormatter.format(pin)));
    }
}
