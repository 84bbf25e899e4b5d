/*
 * Loads and shows AdMob banner and interstitial ads for an activity unless
 * GlobalHelper.isSubscriptionValid is set. The constructor starts the Mobile Ads SDK and logs each
 * mediation adapter's status once setup completes. BannerAd builds an AdView, requests a
 * collapsible banner, attaches it to the given layout and switches that layout's visibility from
 * load callbacks. FullscreenAd first shows a cancelable dialog through Ad_Popup and keeps it in
 * the shared progressDialog field. It then loads an interstitial, and the load callbacks dismiss
 * that dialog whether the load succeeds or fails.
 */
package com.talsarex.recoverappdata;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

public class MyAdAdmob {
    /**
     * Ad unit ids passed to the banner view and to the interstitial load.
     */
    String BannerAdID = "YOUR_BANNER_AD_UNIT_ID";
    String FullscreenAdID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    ProgressDialog progressDialog;
    private RewardedAd rewardedAd;

    public MyAdAdmob(Activity activity) {
        {
            // Initialization runs asynchronously and the constructor does not wait for it; the
            // listener only logs when setup is done.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    // Logs one debug line per adapter with its name, description and setup
                    // latency.
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });
        }

    }

    public void BannerAd(RelativeLayout Ad_Layout, Activity activity) {
        // Subscribers get no banner: no AdView is created and the layout is left untouched.
        if (GlobalHelper.isSubscriptionValid) {
            return;
        }
        // BannerAd
        final AdView mAdView = new AdView(activity);
        // On below line we are setting adsize to our ad View.
        mAdView.setAdSize(AdSize.BANNER);
        // On below line we are setting ad unit id
        // to our banner ad view.
        mAdView.setAdUnitId(BannerAdID);

        // Create an extra parameter that aligns the bottom of the expanded ad to the
        // bottom of the bannerAd.
        Bundle extras = new Bundle();
        // Only the AdMob adapter receives this bundle, because it is added as that adapter class's
        // network extras below.
        extras.putString("collapsible", "bottom");

        AdRequest adRequest =
                new AdRequest.Builder()
                        // Also point to the extra for the adapter.
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        // The request runs asynchronously; the view is added to Ad_Layout at once, while the
        // layout's visibility is left to the listener below.
        mAdView.loadAd(adRequest);
        // Add the AdView to the view hierarchy.
        Ad_Layout.addView(mAdView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container is revealed only once an ad has actually loaded.
                Ad_Layout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // The container is hidden when the ad opens; only a later onAdLoaded makes it
                // visible again.
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.e("ddddd1", "dddd");
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // The failed AdView is destroyed but stays in Ad_Layout; INVISIBLE hides it yet
                // still keeps its space in the layout.
                mAdView.destroy();
                // inside onAdFailedToLoad method we are
                // hiding our Ad_Layout.
                Ad_Layout.setVisibility(View.INVISIBLE);
                Log.e("ddddd2", "dddd" + loadAdError.getMessage());
            }
        });

    }

    public void FullscreenAd(Activity activity) {
        if (GlobalHelper.isSubscriptionValid) {
            return;
        }
        // The dialog must exist before the load starts, because both callbacks dismiss
        // progressDialog.
        Ad_Popup(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call builds a fresh request and loads a new interstitial, with nothing cached
        // between calls.
        InterstitialAd.load(activity, FullscreenAdID, adRequest, new
                InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The ad is shown as soon as it loads, and only then is the dialog closed.
                        interstitialAd.show(activity);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On a failed load no ad is shown and only the dialog is closed.
                        progressDialog.dismiss();
                    }
                });
    }


    /**
     * Creates an indeterminate loading dialog with an empty title; since it is cancelable, the
     * user can dismiss it before the ad arrives.
     */
    private void Ad_Popup(Context activity) {
        progressDialog = ProgressDialog.show(activity, "", "Ad Loading . . .", true);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

}
