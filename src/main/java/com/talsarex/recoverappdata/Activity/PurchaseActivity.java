/*
 * Offers a one-time in-app purchase that unlocks ad-free use, with an ad-supported way to continue
 * instead. onCreate wires the buy button to the billing flow, opens the store connection through
 * connectBilling, and, unless the global subscription flag is already set, preloads an
 * interstitial. The store callbacks fill productDetails and isBillingReady, which the buy button
 * checks before launching a flow. Results come back in onPurchasesUpdated, which acknowledges a
 * purchase when needed and then calls grantPurchase to persist the unlock and open
 * Which_Item_Scan. The continue button shows the interstitial if one has loaded and opens
 * Which_Item_Scan either way.
 */
package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.R;

import java.util.Collections;
import java.util.List;

public class PurchaseActivity extends AppCompatActivity {
    private Button purchaseButton;
    private BillingClient billingClient;
    /**
     * Store product ID queried as an INAPP (one-time) product; if the store has no product with
     * this ID, the details query returns an empty list and the buy button never becomes ready.
     */
    private final String productId = "recovery_onetime_399";
    /**
     * Set only by the details query callback; stays null if setup or the query fails.
     */
    private ProductDetails productDetails;
    private Purchase purchase;
    /**
     * True only after setup succeeded and the product was found; a disconnect resets it to false
     * but keeps productDetails.
     */
    private boolean isBillingReady = false;

    private static final String TAG = "PurchaseActivity";

    /**
     * Holds the loaded interstitial, or null before loading finishes or after a failed load;
     * showAD skips the show while it is null.
     */
    private InterstitialAd mAdManagerInterstitialAd;

    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    Button continueButton;
    // Number of failed interstitial loads so far
    int failedLoads = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase);
        EdgeToEdge.enable(this);

        TextView priceView = findViewById(R.id.p1);
        // OR-ing the strike-through flag into the existing paint flags crosses out the p1 text
        // while keeping any flags already set, such as anti-aliasing.
        priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Initialize the purchase button
        purchaseButton = findViewById(R.id.btnPurchase);

        // Set the onClickListener for the purchase button
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed because setup and the product query are asynchronous: a
                // tap before they finish, or after a disconnect, only shows a toast.
                if (!isBillingReady || productDetails == null) {
                    Toast.makeText(PurchaseActivity.this, "Store is not ready, try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds a flow for exactly one product; the outcome is not returned here but
                // arrives later in onPurchasesUpdated.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(
                                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()))
                        .build();
                billingClient.launchBillingFlow(PurchaseActivity.this, flowParams);
            }
        });
        // The click handler only touches billingClient once isBillingReady is true, and that flag
        // is set from inside this connection, so the client exists by then.
        connectBilling();

        continueButton = findViewById(R.id.btnContinueWithAds);
        // The button starts enabled, so the user can continue before any ad loads; the ad
        // callbacks enable it again but nothing here disables it.
        continueButton.setEnabled(true);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showAD does not wait for the ad to close: the next activity starts at once, and
                // with no loaded ad the user just moves on.
                showAD();
                startActivity(new Intent(PurchaseActivity.this, Which_Item_Scan.class));
            }
        });
        // Users who already hold the unlock never load an interstitial, so
        // mAdManagerInterstitialAd stays null and showAD does nothing for them.
        if (!GlobalHelper.isSubscriptionValid) {
            LoadAD();
        }
    }

    /**
     * Connects to the store and, once it is ready, fetches the one-time product's details.
     */
    private void connectBilling() {
        // Results of every billing flow go to onPurchasesUpdated; pending purchases are delivered
        // but skipped there, since only PURCHASED ones are granted.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On a setup failure nothing is queried and isBillingReady stays false, so the buy
                // button keeps showing the not-ready toast.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                        .build();
                billingClient.queryProductDetailsAsync(params, (result, list) -> {
                    // Only the first entry is used because one product ID was asked for; an empty
                    // list leaves the store marked not ready.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                        productDetails = list.get(0);
                        isBillingReady = true;
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared and nothing here reconnects, so the buy button shows
                // the not-ready toast from then on.
                isBillingReady = false;
            }
        });
    }

    /**
     * A purchased product is acknowledged first; only then is the purchase stored and the user let
     * on without ads. A cancelled or failed flow keeps the user here.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // USER_CANCELED gets its own message; any other non-OK code, or an OK result with a null
        // list, is reported as a failure and the user stays here.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Toast.makeText(this, billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED
                    ? "Purchase cancelled" : "Purchase failed", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Purchase p : purchases) {
            // Pending purchases are skipped, so nothing is granted until the store reports the
            // purchase as PURCHASED.
            if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            purchase = p;
            // An acknowledged purchase is granted at once; otherwise granting waits for the
            // acknowledgement, and a non-OK acknowledgement grants nothing.
            if (p.isAcknowledged()) {
                grantPurchase();
            } else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, result -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        grantPurchase();
                    }
                });
            }
        }
    }

    private void grantPurchase() {
        // Persists the unlock as the string "true" under onetime_purchase in MyPrefs; the
        // in-memory flag set next takes effect at once for other screens that check
        // GlobalHelper.isSubscriptionValid.
        SharedPreferences.Editor editor = getSharedPreferences("MyPrefs", MODE_PRIVATE).edit();
        editor.putString("onetime_purchase", "true");
        editor.apply();
        GlobalHelper.isSubscriptionValid = true;
        // This activity is not finished, so going back from Which_Item_Scan returns to the
        // purchase screen.
        startActivity(new Intent(PurchaseActivity.this, Which_Item_Scan.class));
    }

    /**
     * Requests one interstitial; the result arrives in a callback. Each failure increments
     * failedLoads while it is at most 2: from 0 the first three failures leave it at 1, 2 and 3,
     * and only a fourth failure reaches the else branch.
     */
    public void LoadAD() {

        AdRequest adRequest = new AdManagerAdRequest.Builder().build();

        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mAdManagerInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
                continueButton.setEnabled(true);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Cleared so that showAD treats the failed load as having no ad.
                mAdManagerInterstitialAd = null;

                // Count failures until more than two have occurred
                if (failedLoads <= 2) {
                    failedLoads++;
                } else {
                    continueButton.setEnabled(true); // Allow user to proceed after max attempts
                }
            }
        });
    }

    public void showAD() {
        // The null check lets the continue button work whether or not an ad loaded.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd.show(this);
        }
    }
}
