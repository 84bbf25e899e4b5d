// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An ad request sent through Ad Manager. */
public class AdManagerAdRequest extends AdRequest {

    public static class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
