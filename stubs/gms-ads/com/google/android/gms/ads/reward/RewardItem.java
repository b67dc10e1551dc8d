/*
 * Stand-in for com.google.android.gms.ads.reward.RewardItem (Google Mobile Ads, see
 * com.google.android.gms.ads.MobileAds): what a watched rewarded video earns.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
