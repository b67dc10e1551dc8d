package com.obvarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinAlgorithmTest {

    private final int[] keeper = {50, 600, 300, 150, 120, 200, 100, 90, 500, 60, 400};

    @Test
    public void eachLevelPicksTenSlicesBelowItsSlotCountAndThreshold() {
        // level → {threshold, slots}, from the table; levels past it keep the last row
        int[][] bounds = {{0, 480, 11}, {1, 190, 5}, {6, 125, 3}, {16, 100, 2}, {40, 100, 2}};
        for (int[] b : bounds) {
            SparseIntArray map = new WinAlgorithm().getWinMap(keeper, b[0]);
            assertEquals(10, map.size());
            for (int i = 0; i < 10; i++) {
                int slice = map.get(i, -1);
                assertTrue("level " + b[0] + ": " + slice, slice >= 0 && slice < b[2] && keeper[slice] <= b[1]);
            }
        }
        // a first slot at or above the threshold gives slice 0 every time
        SparseIntArray first = new WinAlgorithm().getWinMap(new int[] {190, 1, 1, 1, 1}, 1);
        for (int i = 0; i < 10; i++) assertEquals(0, first.get(i, -1));
    }
}
