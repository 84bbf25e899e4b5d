/*
 * Shows a splash layout for 6 seconds, then opens MyDeletedrecovery_Start_Activity and finishes,
 * showing an app open ad on the way out unless GlobalHelper.isSubscriptionValid is set. onCreate
 * starts an ad load, copies a stored one-time purchase flag into GlobalHelper, and posts the
 * delayed navigation on splashHandler, which onDestroy clears. The nested AppOpenAdManager keeps
 * one cached ad and its load time in static fields shared by every caller, so loadAd and
 * showAdIfAvailable work on the same ad from any activity. A cached ad counts as usable for 4
 * hours after loading, and dismissing it or failing to show it clears it and starts the next load.
 */
package com.talsarex.recoverappdata.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsarex.recoverappdata.GlobalHelper;
import com.talsarex.recoverappdata.R;

import java.util.Date;

public class MyDeletedrecovery_Splash_Activity extends AppCompatActivity {
    LinearLayout layId;
    Button getButton;
    /**
     * All AppOpenAdManager state is static, so this instance carries no state of its own; calls go
     * through the class.
     */
    private AppOpenAdManager appOpenAdManager;
    private InterstitialAd mAdManagerInterstitialAd;
    /**
     * Delay in milliseconds before the splash hands over to the start screen.
     */
    private static int SPLASH_TIME_OUT = 6000;
    TextView txtView;
    CheckBox chks;
    private static String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Kept as a field so onDestroy can cancel the same pending runnable.
     */
    private final Handler splashHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(MyDeletedrecovery_Splash_Activity.this);
        this.appOpenAdManager = new AppOpenAdManager();
        // loadAd reads GlobalHelper.isSubscriptionValid before setPurchaseFlag below updates it
        // from preferences.
        AppOpenAdManager.loadAd(this);
        this.setContentView(R.layout.recovery_splash_activity);
        setPurchaseFlag();
        // Handler() binds to the looper of the thread that creates the activity, so run() executes
        // on the main thread after 6000 ms, unless onDestroy has removed it first.
        splashHandler.postDelayed(new Runnable() {
            public void run() {
                // Both branches open the same screen, so the subscription flag only decides
                // whether an app open ad is shown afterwards.
                boolean isSubscriptionValid = GlobalHelper.isSubscriptionValid;
                if (isSubscriptionValid) {
                    MyDeletedrecovery_Splash_Activity.this.startActivity(new Intent(MyDeletedrecovery_Splash_Activity.this, MyDeletedrecovery_Start_Activity.class));
                } else {
                    MyDeletedrecovery_Splash_Activity.this.startActivity(new Intent(MyDeletedrecovery_Splash_Activity.this, MyDeletedrecovery_Start_Activity.class));
                }
                boolean isSubscriptionValid2 = GlobalHelper.isSubscriptionValid;
                if (!isSubscriptionValid2) {
                    AppOpenAdManager.showAdIfAvailable(MyDeletedrecovery_Splash_Activity.this);
                }

                // Finishing removes the splash from the back stack, so back from the start screen
                // does not return here.
                MyDeletedrecovery_Splash_Activity.this.finish();
            }
        }, SPLASH_TIME_OUT);
    }


    /**
     * Only the exact stored string "true" under "onetime_purchase" sets the flag. Any other value,
     * including the default empty string, leaves GlobalHelper.isSubscriptionValid as it was and
     * never clears it.
     */
    void setPurchaseFlag() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPrefs", 0);
        String onetimePurchase = sharedPreferences.getString("onetime_purchase", "");
        if (onetimePurchase != null && !onetimePurchase.isEmpty() && onetimePurchase.equals("true")) {
            GlobalHelper.isSubscriptionValid = true;
        }

    }


    protected void onResume() {
        super.onResume();
    }

    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // A splash left early must not open the start screen later.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One app open ad at a time: isLoadingAd blocks overlapping loads, isShowingAd blocks a second
     * show, and appOpenAd plus loadTime decide whether a cached ad is still usable.
     */
    public static class AppOpenAdManager {
        private static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
        private static AppOpenAd appOpenAd = null;
        private static boolean isLoadingAd = false;
        private static boolean isShowingAd = false;
        private static final String LOG_TAG = "AppOpenAdManager";
        /**
         * Epoch milliseconds of the last successful load, used for the 4-hour age check.
         */
        private static long loadTime = 0L;

        public AppOpenAdManager() {
        }

        /**
         * Returns without loading when subscribed, when a load is already in flight, or when a
         * fresh ad is cached. isLoadingAd is set before the request, so a second call made during
         * the load returns early, and both callbacks reset it.
         */
        public static void loadAd(Context context) {
            boolean isSubscriptionValid = GlobalHelper.isSubscriptionValid;
            if (!isSubscriptionValid) {
                if (!isLoadingAd) {
                    if (!isAdAvailable()) {
                        isLoadingAd = true;
                        AdRequest request = (new AdRequest.Builder()).build();
                        AppOpenAd.load(context, AD_UNIT_ID, request, new AppOpenAd.AppOpenAdLoadCallback() {
                            public void onAdLoaded(@NonNull AppOpenAd ad) {
                                AppOpenAdManager.appOpenAd = ad;
                                AppOpenAdManager.isLoadingAd = false;
                                AppOpenAdManager.loadTime = (new Date()).getTime();
                                Log.d(LOG_TAG, "onAdLoaded.");
                            }

                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // appOpenAd is left as it was, so the next loadAd or
                                // showAdIfAvailable call tries again.
                                AppOpenAdManager.isLoadingAd = false;
                                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                            }
                        });
                    }
                }
            }
        }

        /**
         * Example: for numHours 4 the limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 3
         * hours ago (10,800,000 ms) passes and one loaded 5 hours ago fails.
         */
        private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000L;
            return dateDifference < numMilliSecondsPerHour * numHours;
        }

        private static boolean isAdAvailable() {
            // An ad older than 4 hours counts as unavailable, so loadAd replaces it instead of
            // keeping it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4L);
        }

        /**
         * Convenience overload for callers that need no completion signal.
         */
        public static void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(activity, new MyDeletedrecovery_MyApplication.OnShowAdCompleteListener() {
                public void onShowAdComplete() {
                }
            });
        }

        /**
         * Three outcomes. If an ad is already on screen, only a log line is written and the
         * listener is not called. If no fresh ad is cached, the listener is called at once and a
         * load starts. Otherwise the ad is shown, and the listener runs once it is dismissed or
         * fails to show.
         */
        public static void showAdIfAvailable(@NonNull final Activity activity, @NonNull final MyDeletedrecovery_MyApplication.OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
            } else {
                Log.d(LOG_TAG, "Will show ad.");
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad is dropped and a new load starts, so the next
                        // showAdIfAvailable call has something to display.
                        AppOpenAdManager.appOpenAd = null;
                        AppOpenAdManager.isShowingAd = false;
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                        onShowAdCompleteListener.onShowAdComplete();
                        AppOpenAdManager.loadAd(activity);
                    }

                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        AppOpenAdManager.appOpenAd = null;
                        AppOpenAdManager.isShowingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        onShowAdCompleteListener.onShowAdComplete();
                        AppOpenAdManager.loadAd(activity);
                    }

                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
                // Set before show() so that a call arriving while the ad is displayed only logs
                // and returns.
                isShowingAd = true;
                appOpenAd.show(activity);
            }
        }
    }
}
