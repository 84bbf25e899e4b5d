// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads;

/** An error from the ad network. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
