// Stand-in for the Google Mobile Ads interstitial (an ad service, not served here): it never
// loads, so isLoaded() is always false. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;

    /**
     * The context is ignored, unlike the library, which keeps it for loading.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // no ad service here: nothing loads
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // nothing loaded, nothing to show
    }
}
