/*
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads; the served versions do not
 * fit: 8.4.0 lacks members the code calls, 19+ is androidx). Ad serving is not rebuilt: see
 * InterstitialAd and RewardedVideoAd for what the stand-in ads do.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String applicationCode) {
    }

    /** One rewarded video ad for the process, as the real SDK keeps. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAdImpl();
        }
        return rewardedVideoAd;
    }
}
