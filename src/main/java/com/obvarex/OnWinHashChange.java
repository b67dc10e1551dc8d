/*
 * Callback receiving a SparseIntArray win map, like WinAlgorithm.getWinMap returns.
 */
package com.obvarex;

import android.util.SparseIntArray;

public interface OnWinHashChange {
    public void onWinHashChange(SparseIntArray winMap);
}
