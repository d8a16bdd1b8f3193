// Stand-in for the Google Mobile Ads rewarded video (an ad service, not served here): it never
// loads, so isLoaded() is always false and no reward is ever given. Only the members this app calls.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * A class here, where the library declares RewardedVideoAd as an interface.
 */
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;

    public void loadAd(String adUnitId, AdRequest request) {
        // no ad service here: nothing loads
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // nothing loaded, nothing to show
    }

    public void destroy(Context context) {
        listener = null;
    }
}
