/*
 * Plain holder for one wheel slice: a color int and a bitmap, both public.
 */
package com.obvarex;

import android.graphics.Bitmap;

public class WheelItem {
    public int color;
    public Bitmap bitmap;

    public WheelItem(int color, Bitmap bitmap) {
        this.color = color;
        this.bitmap = bitmap;
    }
}
