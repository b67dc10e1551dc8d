/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads, see
 * com.google.android.gms.ads.MobileAds): only its class is handed around, as the adapter that
 * network extras would be keyed by.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
