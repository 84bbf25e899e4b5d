// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads;

/** An error while an ad was loading. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
