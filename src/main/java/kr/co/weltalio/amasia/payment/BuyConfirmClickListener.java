/*
 * Handles the OK button of the need-more dialog by telling the purchase dialog's listener that the
 * user confirmed, then dismissing the purchase dialog itself.
 */
package kr.co.weltalio.amasia.payment;

import android.view.View;

class BuyConfirmClickListener implements View.OnClickListener {
    final BuyClickListener buyClickListener;

    BuyConfirmClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public void onClick(View v) {
        getDialog().getListener().onConfirmed();
        getDialog().dismiss();
    }

    private PurchaseStarDialog getDialog() {
        return buyClickListener.dialog;
    }
}
