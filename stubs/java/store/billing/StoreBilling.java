// Stands in for the app store's in-app billing library (ONE store / Google Play billing), which can't
// be had here. The store on this machine sells nothing: every purchase is refused as billing
// unavailable, so no pins are ever paid for. Only a test may install a Store that pays.
package store.billing;

import android.os.Handler;
import android.os.Looper;

/** The app's door to the store's billing: launches a purchase and reports how it ended. */
public final class StoreBilling {
    public enum Outcome { PAID, CANCELLED, UNAVAILABLE }

    /** How a purchase ended; a paid one carries the store's purchase token. */
    public static final class Result {
        public final Outcome outcome;
        public final String productId;
        public final String purchaseToken;

        public Result(Outcome outcome, String productId, String purchaseToken) {
            this.outcome = outcome;
            this.productId = productId;
            this.purchaseToken = purchaseToken;
        }
    }

    public interface Listener {
        void onResult(Result result);
    }

    /** The store itself. */
    public interface Store {
        void purchase(String productId, Listener listener);
    }

    /** Like a store's billing, it answers later on the main thread. */
    private static final Store UNAVAILABLE = (productId, listener) -> new Handler(Looper.getMainLooper())
            .post(() -> listener.onResult(new Result(Outcome.UNAVAILABLE, productId, null)));

    private static Store store = UNAVAILABLE;

    private StoreBilling() {
    }

    public static void launchPurchase(String productId, Listener listener) {
        store.purchase(productId, listener);
    }

    /** Puts a store in place (null puts back the one that refuses). */
    public static void setStore(Store replacement) {
        store = replacement == null ? UNAVAILABLE : replacement;
    }
}
