// Stand-in for the Google Mobile Ads entry point (an ad service, not served here). Only the
// members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new object on each call, while the library hands back one shared instance.
        return new RewardedVideoAd();
    }
}
