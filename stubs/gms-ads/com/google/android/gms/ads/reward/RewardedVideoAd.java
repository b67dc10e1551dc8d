/*
 * Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (Google Mobile Ads, see
 * com.google.android.gms.ads.MobileAds).
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    RewardedVideoAdListener getRewardedVideoAdListener();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);
}
