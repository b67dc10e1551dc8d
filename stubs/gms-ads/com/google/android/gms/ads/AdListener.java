/*
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, see MobileAds): the
 * callbacks of an interstitial ad, all empty by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
