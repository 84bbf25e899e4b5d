/*
 * Holds a private rewarded ad and progress dialog, with no methods.
 */
package com.talsarex.recoverappdata;

import android.app.ProgressDialog;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class LoadRewards {
    private RewardedAd rewardedAd;
    private ProgressDialog progressDialog;


}
