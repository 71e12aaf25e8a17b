/*
 * Binds ExchangeApplicationActivity to its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field, then attaches click listeners to three buttons
 * that all call clickedBtn. The button views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once, after which the activity reference is dropped.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class ExchangeApplicationActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private ExchangeApplicationActivity target;

    /**
     * Held only so unbind can remove this button's listener.
     */
    private View viewExchangePinEditXBtn;
    private View viewExchangeOkBtn;
    private View viewCommissionInfoBtn;

    /**
     * Must run on the UI thread after the content view is set, because every lookup is made under
     * the given source view.
     */
    @UiThread
    public ExchangeApplicationActivity_ViewBinding(final ExchangeApplicationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view has the wrong type.
        target.exchangePinEdit = Utils.findRequiredViewAsType(source, R.id.exchange_pin_edit, "field 'exchangePinEdit'", EditText.class);
        target.allPin = Utils.findRequiredViewAsType(source, R.id.exchange_all_pin, "field 'allPin'", TextView.class);
        target.exchangePin = Utils.findRequiredViewAsType(source, R.id.exchange_pin, "field 'exchangePin'", TextView.class);
        target.quickExchangeCheck = Utils.findRequiredViewAsType(source, R.id.exchange_check_box_quick, "field 'quickExchangeCheck'", CheckBox.class);
        target.exchangInfo = Utils.findRequiredViewAsType(source, R.id.exchange_application_info, "field 'exchangInfo'", TextView.class);
        target.exchangegGlobalInfo = Utils.findRequiredViewAsType(source, R.id.exchange_application_global_info, "field 'exchangegGlobalInfo'", TextView.class);
        target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.exchange_bank_name, "field 'bankNameTextView'", TextView.class);
        target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.exchange_accuont_name, "field 'accountNameTextView'", TextView.class);
        target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.exchange_account_number, "field 'accountNumberTextView'", TextView.class);
        target.globalView = Utils.findRequiredView(source, R.id.global_info, "field 'globalView'");
        target.koreanView = Utils.findRequiredView(source, R.id.korean_info, "field 'koreanView'");
        target.minimumPinHintTextView = Utils.findRequiredViewAsType(source, R.id.minimum_pin_hint, "field 'minimumPinHintTextView'", TextView.class);
        target.explainArea = Utils.findRequiredViewAsType(source, R.id.explainArea, "field 'explainArea'", LinearLayout.class);
        // Each of the three buttons forwards its view to clickedBtn, where the id chooses the
        // action.
        view = Utils.findRequiredView(source, R.id.exchange_pin_edit_x_Btn, "method 'clickedBtn'");
        viewExchangePinEditXBtn = view;
        // Debouncing drops a rapid second tap, so one press of the OK button cannot open two
        // confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedBtn(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.exchange_ok_btn, "method 'clickedBtn'");
        viewExchangeOkBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedBtn(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.commission_info_btn, "method 'clickedBtn'");
        viewCommissionInfoBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedBtn(v);
            }
        });
    }

    /**
     * Detaches all three click listeners so the views no longer reference the activity.
     */
    @Override
    public void unbind() {
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewExchangePinEditXBtn.setOnClickListener(null);
        viewExchangePinEditXBtn = null;
        viewExchangeOkBtn.setOnClickListener(null);
        viewExchangeOkBtn = null;
        viewCommissionInfoBtn.setOnClickListener(null);
        viewCommissionInfoBtn = null;
    }
}
