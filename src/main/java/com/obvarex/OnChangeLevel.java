/*
 * Callback that takes a level number and returns a SparseIntArray.
 */
package com.obvarex;

import android.util.SparseIntArray;

public interface OnChangeLevel {
    public SparseIntArray onChangeLevel(int level);
}
