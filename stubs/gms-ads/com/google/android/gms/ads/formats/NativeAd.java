/*
 * Stand-in for com.google.android.gms.ads.formats.NativeAd (Google Mobile Ads, see
 * com.google.android.gms.ads.MobileAds): the base of native ads and their images. Native ads never
 * fill here, so no instance is made.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
