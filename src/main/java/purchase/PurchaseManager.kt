/*
 * Sharing one instance, the manager keeps the attached listener and a purchasing flag. purchase
 * starts the store flow. A paid result goes on to server verification, and every ending passes
 * through finish, which clears the flag and then calls the listener. attach must run before
 * purchase, or purchase does nothing.
 */
package purchase

import android.content.Context
import com.weltalio.GlobalApplication
import com.weltalio.model.PurchasePin
import source.PurchaseSource
import store.billing.StoreBilling
import usecase.VerifyPurchaseUseCase

/**
 * The app's purchase wrapper: it buys a pin package through the store's billing, has the server
 * check the paid purchase (which adds the pins), and reports each step to the attached screen.
 */
class PurchaseManager private constructor() {

    interface PurchaseListener {
        fun onPurchaseStarted()
        fun onPurchaseComplete(pinAmount: Int, points: Int)
        fun onPurchaseCancelled()
        fun onPurchaseFailed()
        fun onPurchaseError()
        fun getRequiredContext(): Context
    }

    private var purchasePins: List<PurchasePin> = emptyList()
    private var listener: PurchaseListener? = null
    private var entry: PurchaseEntry? = null
    private var source: PurchaseSource? = null
    /**
     * True from a started purchase until finish runs, and while it is true purchase returns at
     * once; setPurchasing lets outside code set it directly.
     */
    private var purchasing = false

    fun setPurchasePins(pins: List<PurchasePin>) {
        purchasePins = pins
    }

    fun attach(listener: PurchaseListener, entry: PurchaseEntry, source: PurchaseSource) {
        this.listener = listener
        this.entry = entry
        this.source = source
    }

    fun setPurchasing(purchasing: Boolean) {
        this.purchasing = purchasing
    }

    /** Buys one of the packages set before; a second purchase while one runs is ignored. */
    fun purchase(pin: PurchasePin) {
        // With no listener attached, nothing starts and the flag is left as it was.
        val listener = listener ?: return
        if (purchasing) return
        // The flag is set before the store launch, so a second call made while the store sheet is
        // open returns at the check above.
        purchasing = true
        listener.onPurchaseStarted()
        StoreBilling.launchPurchase(pin.productId) { result ->
            when (result.outcome) {
                // A paid result keeps the flag set until the server verification answers.
                StoreBilling.Outcome.PAID -> verify(listener, result)
                StoreBilling.Outcome.CANCELLED -> finish { listener.onPurchaseCancelled() }
                else -> finish { listener.onPurchaseFailed() }
            }
        }
    }

    private fun verify(listener: PurchaseListener, result: StoreBilling.Result) {
        val verifyPurchase = VerifyPurchaseUseCase(GlobalApplication.getInstance().appComponent.renewApi())
        // The product id and purchase token from the store result are what the server checks.
        verifyPurchase.execute(VerifyPurchaseUseCase.Params(result.productId, result.purchaseToken)) {
            // A verification failure reports onPurchaseError, while a store outcome that is
            // neither paid nor cancelled reports onPurchaseFailed.
            it.fold({ finish { listener.onPurchaseError() } }) { receipt ->
                finish { listener.onPurchaseComplete(receipt.pin, receipt.points) }
            }
        }
    }

    /**
     * The flag is cleared before the report, so a listener may start another purchase from inside
     * its callback.
     */
    private fun finish(report: () -> Unit) {
        purchasing = false
        report()
    }

    companion object {
        /**
         * One eager instance shared by every screen, so the last attach replaces the earlier
         * listener, entry and source.
         */
        private val instance = PurchaseManager()

        @JvmStatic
        fun getInstance(): PurchaseManager = instance
    }
}
