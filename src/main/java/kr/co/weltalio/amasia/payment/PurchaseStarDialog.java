/*
 * Bottom-anchored dialog that lists star packages and walks the user through buying one. onCreate
 * injects the session, presenter and purchaser, binds the views and asks the presenter for the
 * package list. Each returned package fills one of eight row layouts, and tapping a row opens a
 * confirmation dialog. That tap stores the package's total stars, price and bonus in fields that
 * BuyClickListener later reads through the package-private getters, so a purchase uses the last
 * tapped row.
 */
package kr.co.weltalio.amasia.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;
import com.weltalio.model.PurchaseStar;

import prefs.UserPreference;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import kotlin.Unit;

import v9.PaymentPresenter;
import v9.StarPurchaser;
import v9.UseCaseParams;
import usecase.UseCaseResult;

public class PurchaseStarDialog extends Dialog {

    @Inject
    UserPreference userSession;
    @Inject
    PaymentPresenter presenter;
    @Inject
    StarPurchaser starPurchaser;

    @BindView(R.id.user_star) TextView userStarView;
    @BindViews({R.id.star_layout1, R.id.star_layout2, R.id.star_layout3,
            R.id.star_layout4, R.id.star_layout5, R.id.star_layout6,
            R.id.star_layout7, R.id.star_layout8}) List<LinearLayout> purchaseStarLayous;

    /**
     * These stay zero until a row is tapped, then hold that row's values until another row is
     * tapped.
     */
    private int totalStars = 0;
    private int price = 0;
    private int bonus = 0;
    private StarPurchaseListener listener;
    /**
     * Context from the constructor, used for string lookups by this class and its click listeners;
     * getContext() is what hosts the child dialogs.
     */
    private Context context;

    /**
     * A single listener instance serves every confirmation and reads the current price and
     * totalStars at tap time.
     */
    View.OnClickListener buyClickListener = new BuyClickListener(this);

    public PurchaseStarDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView in onCreate, which is why it sits
        // in the constructor.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.context = context;
    }

    private void showPurchaseConfirm(PurchaseStar purchaseStar, View view) {
        bonus = purchaseStar.getBonus();
        // The total includes the bonus; for example, star 1000 with bonus 100 gives totalStars
        // 1100, which the confirmation shows as "1,100" under Locale.US.
        totalStars = purchaseStar.getStar() + bonus;
        price = purchaseStar.getPrice();

        BasicDialogBuilder.createTwoBtn(getContext(), String.format(context.getString(R.string.star_dialog_title),
                NumberFormat.getNumberInstance(Locale.US).format(userSession.getStar())),
                String.format(context.getString(R.string.star_dialog_info),
                        NumberFormat.getNumberInstance(Locale.US).format(totalStars),
                        NumberFormat.getNumberInstance(Locale.US).format(price))
        ).setOKBtnClickListener(buyClickListener).show();
    }

    private Object bindStarOptions(List<PurchaseStar> options) {

        // Option i fills layout i, so the list must hold at most eight entries, the number of
        // bound layouts.
        for (int i=0; i<options.size(); i++) {
            final PurchaseStar purchaseStar = options.get(i);
            final LinearLayout purchaseStarLayout = purchaseStarLayous.get(i);
            purchaseStarLayout.setVisibility(View.VISIBLE);

            // Each row layout must contain TextViews tagged star, bonus and price.
            TextView starView = purchaseStarLayout.findViewWithTag("star");
            TextView bonusView = purchaseStarLayout.findViewWithTag("bonus");
            TextView priceView = purchaseStarLayout.findViewWithTag("price");

            starView.setText(NumberFormat.getNumberInstance(Locale.US).format(purchaseStar.getStar()));
            priceView.setText(NumberFormat.getNumberInstance(Locale.US).format(purchaseStar.getPrice())+"Pin");
            if (purchaseStar.getBonus() == 0) {
                // INVISIBLE rather than GONE keeps the row's spacing the same with or without a
                // bonus.
                bonusView.setVisibility(View.INVISIBLE);
            } else {
                bonusView.setText("+" + NumberFormat.getNumberInstance(Locale.US).format(purchaseStar.getBonus()));
            }
            purchaseStarLayout.setOnClickListener(l -> showPurchaseConfirm(purchaseStar, l));
        }

        return null;
    }

    private Unit observeStarProducts(UseCaseResult productResult) {
        // A failed load is dropped, so the rows stay as the layout declares them and no message
        // appears.
        productResult.fold(e -> ignoreError((Exception) e), options -> bindStarOptions((List<PurchaseStar>) options));
        return null;
    }
    private static Object ignoreError(Exception e) {
        return null;
    }

    public interface StarPurchaseListener {
        void onConfirmed();
        void onPurchased(int totalStars);
    }
    public void setListener(StarPurchaseListener listener) {
        this.listener = listener;
    }

    Context getHostContext() {
        return context;
    }

    int getPrice() {
        return price;
    }

    StarPurchaseListener getListener() {
        return listener;
    }

    int getTotalStars() {
        return totalStars;
    }


    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_star);
        // Injection has to happen before userSession and presenter are used a few lines below.
        GlobalApplication.appComponent().dialogComponent().inject(this);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // Binding needs the content view set above; it fills userStarView and the row list that
        // are read below.
        ButterKnife.bind(this);
        userStarView.setText(NumberFormat.getNumberInstance(Locale.US).format(userSession.getStar()));
        presenter.load(new UseCaseParams.StarListRequest(), this::observeStarProducts);
    }
}
