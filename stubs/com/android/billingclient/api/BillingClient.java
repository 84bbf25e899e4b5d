// Stand-in for Google Play Billing's BillingClient: there is no Play Store here, so every billing
// flow answers that the user cancelled and nothing is bought. Only a test's own call to
// answerNextFlowPurchasedForTest() makes the next flow answer with a purchased product.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    private static boolean nextFlowPurchased = false;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test-only: the next launchBillingFlow answers with a purchased Purchase of its product. */
    public static void answerNextFlowPurchasedForTest() {
        nextFlowPurchased = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports setup OK on the main looper; the real client connects to Google Play and
        // can fail or disconnect.
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        // Only the first product id is answered, whatever was asked.
        ProductDetails details = new ProductDetails(params.productIds.get(0));
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), Collections.singletonList(details)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean purchased = nextFlowPurchased;
        nextFlowPurchased = false;
        String productId = params.productDetails.getProductId();
        // No purchase screen is shown; the result is posted to the listener, USER_CANCELED unless
        // a test armed a purchase.
        main.post(() -> {
            if (purchased) {
                List<Purchase> purchases = Collections.singletonList(new Purchase("token-" + productId));
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
