package com.talsarex.recoverappdata.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.talsarex.recoverappdata.R;

/**
 * Offers a one-time purchase, or lets the user continue to Which_Item_Scan with ads.
 */
public class PurchaseActivity extends AppCompatActivity {
    private Button purchaseButton;
    private BillingClient billingClient;
    private final String productId = "recovery_onetime_399";
    private ProductDetails productDetails;
    private Purchase purchase;
    private boolean isBillingReady = false;

    private static final String TAG = "PurchaseActivity";

    private InterstitialAd mAdManagerInterstitialAd;

    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    Button continueButton;
    // Number of failed interstitial loads so far
    int i = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchase);
        EdgeToEdge.enable(this);

        TextView priceView = findViewById(R.id.p1);
        // The flag is OR-ed in, so any paint flags already set on the p1 text are kept.
        priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Initialize the purchase button
        purchaseButton = findViewById(R.id.btnPurchase);

        // Set the onClickListener for the purchase button
        purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        continueButton = findViewById(R.id.btnContinueWithAds);
        // Enabled from the start, so the user can continue without waiting for an interstitial to
        // load.
        continueButton.setEnabled(true);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PurchaseActivity.this, Which_Item_Scan.class));
            }
        });
    }

    public void LoadAD() {

        // AdManagerAdRequest extends AdRequest, so it can be passed straight to
        // InterstitialAd.load.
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
                // Cleared so that showAD shows nothing until a later load succeeds.
                mAdManagerInterstitialAd = null;

                // Count failures until more than two have occurred
                if (i <= 2) {
                    i++;
                } else {
                    continueButton.setEnabled(true); // Allow user to proceed after max attempts
                }
            }
        });
    }

    public void showAD() {
        // Null until a load succeeds and again after any failed load. In that case nothing is
        // shown.
        if (mAdManagerInterstitialAd != null) {
            mAdManagerInterstitialAd.show(this);
        }
    }
}
