/*
 * LuckyWheel calls this on a start tap while out of spins and live.
 */
package com.obvarex;

public interface OnOutOfSpin {
    void onOutOfSpin();
}
