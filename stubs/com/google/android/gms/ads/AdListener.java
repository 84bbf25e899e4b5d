// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads;

/** Banner events; each method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
