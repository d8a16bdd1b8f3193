// Stand-in for the Google Mobile Ads banner view (an ad service, not served here): an empty view
// that never loads an ad. Only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends View here, while the library's AdView is a ViewGroup.
 */
public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // no ad service here: the banner stays empty
    }

    public void destroy() {
        // nothing loaded, nothing to release
    }
}
