/*
 * LuckyWheel asks for a win string on tap: "R", "10", "20" or "50".
 */
package com.obvarex;

public interface OnLuckyWheelStart {
    String onStartSpinning(boolean isLive);
}
