/*
 * Bottom-anchored dialog that offers up to eight fixed star amounts to send and shows the user's
 * current star balance. The caller passes the amount list and a listener, and onCreate lays out
 * the slots from that list. The ButterKnife binding routes slot, close and purchase taps to the
 * click handlers. A chosen amount is checked against the balance read from UserPreference. It is
 * then either reported as insufficient or confirmed in a second dialog, after which onSendStar
 * fires and this dialog closes.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.StarManager;
import com.weltalio.chuluvs.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import prefs.UserPreference;

public class SendStarDialog extends Dialog {

    /**
     * Callbacks to the dialog's owner, each made from a click handler; onPurchaseStar and
     * onSendStar are each followed by dismiss, while onNotEnoughStars leaves the dialog open.
     */
    public interface SendStarDialogListener {
        void onPurchaseStar();

        void onNotEnoughStars();

        void onSendStar(int stars);
    }

    @BindView(R.id.star_textview)
    TextView starTextView;

    @BindView(R.id.star1)
    RelativeLayout star1;
    @BindView(R.id.star1TextView)
    TextView star1TextView;
    @BindView(R.id.star2)
    RelativeLayout star2;
    @BindView(R.id.star2TextView)
    TextView star2TextView;
    @BindView(R.id.star3)
    RelativeLayout star3;
    @BindView(R.id.star3TextView)
    TextView star3TextView;
    @BindView(R.id.star4)
    RelativeLayout star4;
    @BindView(R.id.star4TextView)
    TextView star4TextView;
    @BindView(R.id.star5)
    RelativeLayout star5;
    @BindView(R.id.star5TextView)
    TextView star5TextView;
    @BindView(R.id.star6)
    RelativeLayout star6;
    @BindView(R.id.star6TextView)
    TextView star6TextView;
    @BindView(R.id.star7)
    RelativeLayout star7;
    @BindView(R.id.star7TextView)
    TextView star7TextView;
    @BindView(R.id.star8)
    RelativeLayout star8;
    @BindView(R.id.star8TextView)
    TextView star8TextView;

    private SendStarDialogListener listener;
    /**
     * Amounts for slots 1 to 8 in order; entries beyond the eighth are never shown, and slots past
     * the end of the list are hidden.
     */
    private List<Integer> stars;
    private Context context;

    /**
     * Balance source, read both for the header text and for every send check.
     */
    UserPreference wallet;

    public SendStarDialog(Context context, List<Integer> stars, SendStarDialogListener listener){
        super(context);
        // Title removal has to happen before any content is set, so it is done here rather than in
        // onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own drawing shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
        this.listener = listener;

        this.wallet = new UserPreference(context);

        this.stars = stars;
    }

    @OnClick(R.id.close_btn)
    void onClickCloseBtn(){
        dismiss();
    }

    @OnClick(R.id.purchase_star)
    void onClickPurchaseStarBtn(){
        listener.onPurchaseStar();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_send_star);

        // Show at the bottom of the screen without dimming what is behind
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        w.setAttributes(lp);

        // Binding needs the content view in place, so it comes after setContentView; the bound
        // fields are null until this line runs.
        ButterKnife.bind(this);

        // Uses US grouping whatever the device locale, so 12345 is shown as 12,345.
        starTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(wallet.getStar()));

        // Slot n is visible only when the list holds at least n amounts; with 3 amounts, slots 1
        // to 3 show and slots 4 to 8 are INVISIBLE, which keeps their space in the layout.
        star1.setVisibility(stars.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        star2.setVisibility(stars.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        star3.setVisibility(stars.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        star4.setVisibility(stars.size() > 3 ? View.VISIBLE : View.INVISIBLE);
        star5.setVisibility(stars.size() > 4 ? View.VISIBLE : View.INVISIBLE);
        star6.setVisibility(stars.size() > 5 ? View.VISIBLE : View.INVISIBLE);
        star7.setVisibility(stars.size() > 6 ? View.VISIBLE : View.INVISIBLE);
        star8.setVisibility(stars.size() > 7 ? View.VISIBLE : View.INVISIBLE);

        // Hidden slots get the text 0, so no index past the end of the list is read here.
        star1TextView.setText(String.format("%d", stars.size() > 0 ? stars.get(0) : 0));
        star2TextView.setText(String.format("%d", stars.size() > 1 ? stars.get(1) : 0));
        star3TextView.setText(String.format("%d", stars.size() > 2 ? stars.get(2) : 0));
        star4TextView.setText(String.format("%d", stars.size() > 3 ? stars.get(3) : 0));
        star5TextView.setText(String.format("%d", stars.size() > 4 ? stars.get(4) : 0));
        star6TextView.setText(String.format("%d", stars.size() > 5 ? stars.get(5) : 0));
        star7TextView.setText(String.format("%d", stars.size() > 6 ? stars.get(6) : 0));
        star8TextView.setText(String.format("%d", stars.size() > 7 ? stars.get(7) : 0));

    }

    /**
     * Maps the tapped slot to its amount by its position in the list; amount stays 0 if the id
     * matches no slot.
     */
    @OnClick({R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5, R.id.star6, R.id.star7, R.id.star8})
    void starBtnsClick(View view){
        int amount = 0;
        switch (view.getId()){
            case R.id.star1: amount = (int) stars.get(0); break;
            case R.id.star2: amount = (int) stars.get(1); break;
            case R.id.star3: amount = (int) stars.get(2); break;
            case R.id.star4: amount = (int) stars.get(3); break;
            case R.id.star5: amount = (int) stars.get(4); break;
            case R.id.star6: amount = (int) stars.get(5); break;
            case R.id.star7: amount = (int) stars.get(6); break;
            case R.id.star8: amount = (int) stars.get(7); break;
        }
        // The comparison is strict: a balance of 100 with an amount of 100 passes, while 99
        // against 100 shows the toast and calls onNotEnoughStars.
        if(wallet.getStar() < amount) {
            Toast.makeText(getContext(), getContext().getString(R.string.star_dialog_need_more_star_info),Toast.LENGTH_SHORT).show();
            listener.onNotEnoughStars();
        } else {
            // The anonymous listener below can only capture effectively final locals, hence this
            // copy.
            final int finalAmount = amount;
            // Recorded as soon as an amount is selected, before the user answers the confirmation
            // dialog, so it runs even when sending is not confirmed.
            StarManager.INSTANCE.onStarSelected(finalAmount);
            BasicDialogBuilder.createTwoBtn(getContext(),String.format(getContext().getString(R.string.star_dialog_send_info),amount))
                    .setOKBtnClickListener(new View.OnClickListener(){
                        @Override public void onClick(View view) {
                            // Only the confirm button sends; the star dialog is dismissed after
                            // the listener has been given the amount.
                            listener.onSendStar(finalAmount);
                            dismiss();
                        }
                    })
                    .show();
        }
    }
}
