/*
 * Handles the OK tap on the purchase confirmation. It checks the user's point balance against the
 * chosen price, then either offers a need-more dialog or sends the purchase through the dialog's
 * StarPurchaser. The async result goes either to an error path, which may show a toast, or to a
 * success path. The success path updates the stored user, the app session and StarManager,
 * refreshes the balance label, notifies the listener and closes the dialog.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;
import android.widget.Toast;

import com.weltalio.StarManager;
import com.weltalio.chuluvs.R;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import p8.ApiException;

import kotlin.Unit;

import session.AppSession;

import usecase.UseCaseResult;
import v9.StarPurchaser;

class BuyClickListener implements View.OnClickListener {

    final PurchaseStarDialog dialog;

    BuyClickListener(PurchaseStarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int userStars = dialog.userSession.getPoint();
        // For example, a point balance of 500 and a price of 300 give 200, and the purchase
        // proceeds; a balance of 100 gives -200, and the need-more dialog appears.
        int afterBuyStars = userStars - dialog.getPrice();

        if (afterBuyStars < 0) {
            BasicDialogBuilder.createTwoBtn(dialog.getContext(), String.format(dialog.getHostContext().getString(R.string.star_dialog_need_more_title),
                    NumberFormat.getNumberInstance(Locale.US).format(dialog.userSession.getStar())),
                    dialog.getHostContext().getString(R.string.star_dialog_need_more_info),
                    dialog.getHostContext().getString(R.string.buy)).setOKBtnClickListener(new BuyConfirmClickListener(this)).show();
        } else {
            // afterBuyStars is captured here, before any reply arrives, and is later stored as the
            // new pin rather than a value from the server.
            dialog.starPurchaser.purchase(new StarPurchaser.StarPurchaseRequest(dialog.getTotalStars(), dialog.getPrice()),
                    result -> requestPurchase(afterBuyStars, result));
        }
    }

    private Unit requestPurchase(final int pin, UseCaseResult starPurchaseResult) {
        // The Boolean passed to onPurchaseSuccess is not read there.
        starPurchaseResult.fold(e->onPurchaseError((Exception) e), sucess->onPurchaseSuccess(pin, (Boolean) sucess));
        return null;
    }

    private Object onPurchaseError(Exception e) {
        // Only this exception type gives the user feedback; every other error ends here with
        // nothing shown.
        if(e instanceof ApiException.NeedMoreStarException) {
            Toast.makeText(dialog.getHostContext(), R.string.star_dialog_need_more_info, Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    private Object onPurchaseSuccess(int pin, Boolean success) {
        UserModel myInfo = dialog.userSession.getUser();
        myInfo.addStar(dialog.getTotalStars());
        myInfo.setPin(pin);
        dialog.userSession.setUser(myInfo);
        dialog.userSession.setPoint(pin);
        dialog.userSession.setStar(dialog.userSession.getStar() + dialog.getTotalStars());
        AppSession.getInstance().currentUser.addStar(dialog.getTotalStars());
        AppSession.getInstance().currentUser.setPin(pin);
        StarManager.INSTANCE.recordPurchase(dialog.getTotalStars());

        BasicDialogBuilder.createOneBtn(dialog.getContext(), String.format(dialog.getHostContext().getString(R.string.star_buy_done), NumberFormat.getNumberInstance(Locale.US).format(dialog.getTotalStars()))).show();
        dialog.userStarView.setText(AppSession.getInstance().currentUser.getFormattedStar());
        if(dialog.getListener() != null) {
            dialog.getListener().onPurchased(dialog.getTotalStars());
        }

        dialog.dismiss();
        return null;
    }
}
