/*
 * Lets the user enter a star amount to exchange, previews the total to be deducted, and submits
 * the request. onCreate injects the dependencies and reads the session user's grade and bank
 * details. It also hooks the text watcher and the quick-exchange checkbox so both refresh the
 * preview through formatExchangePin, and starts loading explanation messages into explainArea. The
 * OK button runs applyExchange, which validates the amount and opens a confirm dialog whose OK
 * button is handled by ExchangeConfirmClickListener. For non-Korean users the typed value is
 * multiplied by the stored exchange rate before commission and fees are applied.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.model.response.FeedbackExchangeMessageResponse;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import analytics.Analytics;

import app.config.AppFlavor;

import kr.co.weltalio.amasia.model.BankModel;
import kr.co.weltalio.amasia.model.ExchangeModel;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import prefs.AppPreference;

import kotlin.Unit;

import screen.ScreenName;

import session.AppSession;

import usecase.GetExchangeMessagesUseCase;
import usecase.UseCase;
import usecase.UseCaseResult;

/**
 * 스타교환 액티비티
 */

public class ExchangeApplicationActivity extends AMActivity {

    /**
     * Loads the explanation messages; it is set by injection in onCreate, so it is null before
     * that call.
     */
    @Inject
    GetExchangeMessagesUseCase requestRunner;
    /**
     * Supplies the exchange rate, which is used both to convert global input and to format the
     * global info text.
     */
    @Inject
    AppPreference rateProvider;

    @BindView(R.id.exchange_pin_edit)
    EditText exchangePinEdit;
    @BindView(R.id.exchange_all_pin)
    TextView allPin;
    @BindView(R.id.exchange_pin)
    TextView exchangePin;
    @BindView(R.id.exchange_check_box_quick)
    CheckBox quickExchangeCheck;
    @BindView(R.id.exchange_application_info)
    TextView exchangInfo;

    /**
     *글로벌 유저에게만 나오는 환율 정보
     */
    @BindView(R.id.exchange_application_global_info)
    TextView exchangegGlobalInfo;

    @BindView(R.id.exchange_bank_name)
    TextView bankNameTextView;
    @BindView(R.id.exchange_accuont_name)
    TextView accountNameTextView;
    @BindView(R.id.exchange_account_number)
    TextView accountNumberTextView;

    @BindView(R.id.minimum_pin_hint)
    TextView minimumPinHintTextView;
    @BindView(R.id.explainArea)
    LinearLayout explainArea;

    @BindView(R.id.global_info)
    View globalView;
    @BindView(R.id.korean_info)
    View koreanView;

    /**
     * Added once per exchange when the quick checkbox is ticked, on top of the percentage
     * commission.
     */
    private double fixedFee = 1000;  //퀵환전 수수료
    /**
     * Read when the activity instance is constructed, so AppSession must already hold a current
     * user by then.
     */
    private int minimumPin = AppSession.getInstance().currentUser.getLocale().isKorea()
    ? 5000
    : 50;
    private int defaultPin = 30;
    /**
     * Fraction taken from the user's grade in onCreate; every fee calculation multiplies the
     * converted amount by it.
     */
    private double commission;

    /**
     * All three ids route here; the clear button empties the field, which fires the text watcher
     * and resets the preview to 0.
     */
    @OnClick({R.id.exchange_pin_edit_x_Btn, R.id.exchange_ok_btn, R.id.commission_info_btn})
    void clickedBtn(View view) {
        switch (view.getId()) {
            case R.id.exchange_pin_edit_x_Btn:
                exchangePinEdit.setText("");
                break;
            case R.id.exchange_ok_btn:
                debugLog("exchange_ok_btn");
                applyExchange();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_application);

        // Must run before subscribeRate and any formatting, since both use the injected fields.
        GlobalApplication.getInstance().getAppComponent().inject(this);

        exchangePinEdit.addTextChangedListener(pinTextWatcher);
        // Seeds the preview before the first keystroke; an empty field shows 0.
        exchangePin.setText(formatExchangePin(exchangePinEdit.getText().toString()));
        // Toggling quick exchange changes the fee, so the preview is recomputed from the current
        // text.
        quickExchangeCheck.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    exchangePin.setText(formatExchangePin(exchangePinEdit.getText().toString()));
                }
            }
        );

        allPin.setText(AppSession.getInstance().currentUser.getFormattedPin());
        showBankInfo();
        // Set before the first keystroke can reach formatExchangePin.
        commission = AppSession.getInstance().currentUser.getGrade().getCommission();
        // Truncates to a whole percent, e.g. 0.15 becomes "15%".
        String commissionText = ((int) (commission * 100)) + "%";
        String userGradeName = AppSession.getInstance().currentUser.getGrade().getGradeName(this);
        exchangInfo.setText(String.format(getString(R.string.exchange_application_info), userGradeName, commissionText));
        exchangegGlobalInfo.setText(String.format(getString(R.string.exchange_application_global_info), rateProvider.getExchangeRate(), commissionText, userGradeName));

        // Both branches set the same minimum hint; only which info block is visible differs.
        if (AppSession.getInstance().currentUser.getLocale().isKorea()) {
            minimumPinHintTextView.setText(String.format(getString(R.string.exchange_application_info2), minimumPin));
            globalView.setVisibility(View.GONE);
            koreanView.setVisibility(View.VISIBLE);
        } else {
            minimumPinHintTextView.setText(String.format(getString(R.string.exchange_application_info2), minimumPin));
            globalView.setVisibility(View.VISIBLE);
            koreanView.setVisibility(View.GONE);
        }

        // Caps input at 8 digits (up to 99,999,999) for Korea and 4 digits (up to 9,999)
        // elsewhere, which bounds the Integer.parseInt calls in applyExchange.
        InputFilter[] maximumStarInputFilters =
            isKoreanLocale() ?
            new InputFilter[] { new InputFilter.LengthFilter(8) } :
            new InputFilter[] { new InputFilter.LengthFilter(4) };
        exchangePinEdit.setFilters(maximumStarInputFilters);

        // Runs last so the explanation views are appended after the layout is fully set up.
        subscribeRate();
    }

    /**
     * Any edit, including the clear button, recomputes the preview from the whole field text.
     */
    private TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            exchangePin.setText(formatExchangePin(exchangePinEdit.getText().toString()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    // 환전 안내 문구를 불러와 표시
    private void subscribeRate() {
        // The result arrives through the callback and is passed to handleRequest; nothing waits
        // for it here.
        requestRunner.execute(
            new UseCase.None(),
            (useCaseResult) -> handleRequest(useCaseResult)
        );
    }

    /**
     * 수수료(퀵환전 시 고정 수수료 포함)를 더한 총 차감 스타 문자열
     *
     * @param pin String형 환전금액
     * @return 표시용 문자열
     */
    private String formatExchangePin(String pin) {
        // An empty field skips parsing and shows 0.
        if (pin.isEmpty()) return String.format(getResources().getString(R.string.multimsg_pin), 0);

        double pin2 = Double.valueOf(pin);
        // Global input is converted first, so the commission and fixed fee below apply to the
        // converted value.
        if (!isKoreanLocale()) pin2 *= rateProvider.getExchangeRate();
        // Example, Korea with commission 0.1 and quick checked: input 10000 gives 10000 + 1000 +
        // 1000 = 12000.
        double millionPin = pin2 + (pin2 * commission) +
        ((quickExchangeCheck.isChecked()) ? fixedFee : 0);

        // The total is truncated to an int for display.
        return String.format(getResources().getString(R.string.multimsg_pin), (int) millionPin);
    }

    private boolean isKoreanLocale() {
        return AppSession.getInstance().currentUser.getLocale().isKorea();
    }

    /**
     * Inflates one row per message into explainArea, bolding the rows whose message is marked
     * bold; the return value is unused by fold.
     */
    private Object showExplain(GetExchangeMessagesUseCase.Result response) {
        for (FeedbackExchangeMessageResponse i : response.getMessages()) {
            View subExplain = getLayoutInflater().inflate(R.layout.include_exchange_explain, explainArea, false);
            TextView subExplainTextView = subExplain.findViewById(R.id.explainTextView);
            subExplainTextView.setText(i.getMessage());

            if (i.isBold()) subExplainTextView.setTypeface(null, Typeface.BOLD);
            explainArea.addView(subExplain);
        }
        return null;
    }

    /**
     * Errors from the message load leave explainArea empty.
     */
    private static Object ignoreError(Exception error) {
        return null;
    }

    /**
     * The error branch goes to ignoreError, the success branch to showExplain; null is returned to
     * satisfy the Unit type.
     */
    private Unit handleRequest(UseCaseResult result) {
        result.fold((error) -> ignoreError((Exception) error), (response) -> showExplain((GetExchangeMessagesUseCase.Result) response));
        return null;
    }

    private void applyExchange() {
        // An empty field falls through to the low-amount dialog in the else branch.
        if (exchangePinEdit.getText() != null && exchangePinEdit.getText().length() >= 1) {
            int inputPinValue = Integer.parseInt(exchangePinEdit.getText().toString());
            // From here on inputPinValue holds the converted amount, and that value is what the
            // request sends as "pin".
            if (!isKoreanLocale()) inputPinValue *= rateProvider.getExchangeRate();

            // The commission is truncated to an int before the quick fee is added.
            int charge = (int) (inputPinValue * commission);
            boolean isQuick = quickExchangeCheck.isChecked();
            ExchangeModel exchangeModel = new ExchangeModel(isQuick);
            if (isQuick) charge += fixedFee;

            // Korea compares the converted value (equal to the input) against minimumPin.
            if (isKoreanLocale()) {
                if (inputPinValue < minimumPin) {
                    BasicDialogBuilder.createOneBtn(this,
                        String.format(getString(R.string.exchange_application_low_pin),
                            minimumPin)).show();
                    return;
                }
            } else if (Integer.parseInt(exchangePinEdit.getText().toString()) < minimumPin) {
                // 글로벌은 환산 전 입력값으로 최소 금액 비교
                BasicDialogBuilder.createOneBtn(this,
                    String.format(getString(R.string.exchange_application_low_pin), minimumPin)
                ).show();
                return;
            }

            // Example: input 10000, commission 0.1, quick exchange gives charge 2000 and usePin
            // 12000, which must not exceed the user's balance.
            int usePin = inputPinValue + charge;
            if (usePin > AppSession.getInstance().currentUser.getPin()) {
                BasicDialogBuilder.createOneBtn(this, getString(R.string.exchange_application_pin_overflow)).show();
                return;
            }

            // The body carries the converted pin, the charge, the quick flag, the user id and the
            // app channel name.
            JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder();
            jsonRequestBuilder.put("pin", inputPinValue);
            jsonRequestBuilder.put("charge", charge);
            jsonRequestBuilder.put("isQuick", isQuick);
            jsonRequestBuilder.put("userId", AppSession.getInstance().currentUser.getUserId());
            jsonRequestBuilder.put("app", AppFlavor.INSTANCE.getChannelName());

            String amount = NumberFormat.getNumberInstance(Locale.US).format(inputPinValue);
            String totalAmount = NumberFormat.getNumberInstance(Locale.US).format(usePin);
            exchangeModel.getType(this);

            // Global users see the converted amount divided back by the rate, i.e. roughly what
            // they typed.
            String paymentAmount = isKoreanLocale() ? amount : NumberFormat.getNumberInstance(Locale.US).format(inputPinValue / rateProvider.getExchangeRate());
            // The request is only sent when the dialog's OK button is pressed, through
            // ExchangeConfirmClickListener.
            BasicDialogBuilder.createTwoBtn(this,
                String.format(getString(R.string.exchange_application_confirm_dialog), totalAmount, paymentAmount))
                .setOKBtnClickListener(new ExchangeConfirmClickListener(this, jsonRequestBuilder, inputPinValue, charge)).show();
        } else {
            // Shown when the field is empty, using the same minimum message as a too-small amount.
            BasicDialogBuilder.createOneBtn(this,
                String.format(getString(R.string.exchange_application_low_pin), minimumPin)
            ).show();
        }
    }

    /**
     * 은행정보 세팅
     */
    private void showBankInfo() {
        // The caller must pass a BankModel under "INTENT_BANK_INFO"; its three values fill the
        // bank rows.
        BankModel bankModel = (BankModel) getIntent().getSerializableExtra("INTENT_BANK_INFO");
        bankNameTextView.setText(bankModel.getBankName());
        accountNameTextView.setText(bankModel.getName());
        accountNumberTextView.setText(bankModel.getBankNumber());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only the first display.
        Analytics.INSTANCE.logScreen(ScreenName.EXCHANGE);
    }
}
