// Stand-in for the Google Mobile Ads SDK (outside ad service): an ad network that has an ad for every request.
package com.google.android.gms.ads.initialization;

/** Start-up status of one mediation adapter. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
