/*
 * Shows the member's pin balance and opens the exchange application. The balance is read once when
 * the screen is created. Each tap on the exchange button fetches the member's bank account. Only a
 * successful response that carries data opens the exchange screen, and the account travels with it
 * in the intent.
 */
package kr.co.weltalio.amasia.main.myinfo.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.model.BankExchangeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.util.AMActivity;
import retrofit2.Response;
import session.AppSession;
import usecase.GetMyProfileUseCase;
import util.PinFormatter;

/**
 * Pin management, opened once the member's identity check has passed: the pins the member holds,
 * and the exchange of pins for money (its sub-screen, with the account the exchange is paid into).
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
        // The loaded profile's pin is preferred, and the session user's pin is the fallback while
        // no profile is loaded. The balance is not refreshed while the screen stays open.
        int pin = profile != null ? profile.getPin() : AppSession.getInstance().currentUser.getPin();
        ((TextView) findViewById(R.id.pin_textview)).setText(getString(R.string.myinfo_pin_balance, PinFormatter.format(pin)));
        findViewById(R.id.exchange_button).setOnClickListener(v -> openExchange());
    }

    /** Reads the member's bank account, then opens the exchange application with it. */
    private void openExchange() {
        // The account is fetched again on every tap, so the exchange screen always gets the
        // server's current account.
        ApiProvider.INSTANCE.getApiForActivity(this).getBankInfo(AppSession.getInstance().currentUser.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<BankExchangeModel>>(this) {
                    @Override
                    public void onResponse(Response<AMResponse<BankExchangeModel>> response) {
                        // A missing body, a failure flag or missing data opens nothing, and the
                        // member can tap again.
                        if (response.body() != null && response.body().success && response.body().data != null) {
                            // The account can go in the extra because BankExchangeModel inherits
                            // Serializable from BankModel.
                            startActivity(new Intent(PinManagementActivity.this, ExchangeApplicationActivity.class)
                                    .putExtra("INTENT_BANK_INFO", response.body().data));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
