/*
 * Loads the banner ads and keeps one interstitial for the whole app in a static field. Every
 * screen calls loadBanner with its AdView; the first call also creates the interstitial and starts
 * loading it. getInterstitialAd hands the interstitial out only once it has loaded.
 */
package com.test.k53learnerstestsouthafrica.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.test.k53learnerstestsouthafrica.R;

/**
 * Loads the banner of every screen, and the one interstitial that TestResult shows when it is ready.
 */
public class AdManager {

    private static InterstitialAd interstitialAd;

    // loads an ad into the banner, and creates and loads the interstitial on the first call
    public static void loadBanner(Activity activity, AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());

        if (interstitialAd == null) {
            // The interstitial is built with the application context, so the static field never
            // holds on to an activity.
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdUnitId(activity.getResources().getString(R.string.interstitial_ad_unit_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    // the interstitial when it is loaded, else null
    public static InterstitialAd getInterstitialAd() {
        // Returns null both before the first loadBanner call and while the ad is still loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return interstitialAd;
        }
        return null;
    }
}
