// Stand-in for the Google Mobile Ads request (an ad service, not served here). Only the members
// this app calls.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
