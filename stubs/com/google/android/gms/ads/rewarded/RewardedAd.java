// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every
// request. Only a test's own call to answerNextLoadFailedForTest() makes the next rewarded load fail.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Rewarded ad; a load delivers one unless a test asked otherwise, and showing it always earns the reward. */
public class RewardedAd extends FullScreenAd {
    private static boolean nextLoadFails;

    /** Test-only: the next load answers that no ad could be had. */
    public static void answerNextLoadFailedForTest() {
        nextLoadFails = true;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        boolean fails = nextLoadFails;
        nextLoadFails = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.onAdFailedToLoad(new LoadAdError("No ad to show."));
            } else {
                callback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
