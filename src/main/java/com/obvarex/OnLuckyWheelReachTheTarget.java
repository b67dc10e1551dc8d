/*
 * LuckyWheel calls this when WheelView reports that a spin has finished.
 */
package com.obvarex;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget(int position, float amount, boolean isFromSpin);
}
