// Stand-in for the Google Mobile Ads reward (an ad service, not served here); this app only
// receives it in RewardedVideoAdListener.onRewarded.
package com.google.android.gms.ads.reward;

/**
 * This stub has no getType or getAmount, unlike the library.
 */
public interface RewardItem {
}
