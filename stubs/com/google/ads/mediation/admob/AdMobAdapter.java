// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.ads.mediation.admob;

/** The AdMob network adapter; used only as the key of its extras in AdRequest.Builder. */
public class AdMobAdapter {
}
