// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads.rewarded;

/** The reward handed to the user for watching a rewarded ad. */
public class RewardItem {
}
