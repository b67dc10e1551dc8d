/*
 * Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads, see MobileAds): the
 * video of a native ad.
 */
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        return false;
    }
}
