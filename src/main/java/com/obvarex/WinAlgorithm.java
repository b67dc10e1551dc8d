/*
 * Builds a ten-entry map from draw number 0 to 9 to a slot index, with each row of the table
 * giving a level's threshold and slot count. If keeper[0] is below the threshold, each draw
 * retries random slots under the slot count until one has a keeper value at or under it. Otherwise
 * every draw is slot 0. The picks are shuffled before being keyed.
 */
package com.obvarex;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WinAlgorithm {
  private Random random = new Random();

  public SparseIntArray getWinMap(int[] keeper, int level) {
    // Per level: {threshold value, number of slots to pick from}
    Integer[][] s = {
        {480, 11},
        {190, 5},
        {280, 6},
        {180, 5},
        {110, 5},
        {190, 4},
        {125, 3},
        {100, 2},
        {110, 2},
        {170, 3},
        {120, 2},
        {130, 2},
        {100, 2},
        {110, 2},
        {120, 2},
        {100, 2},
        {100, 2},
    };


    // Levels past the table reuse its last row; level must not be negative, and keeper needs at
    // least s[level][1] entries.
    if (level >= s.length)
      level = s.length - 1;
    int val = s[level][0];

    ArrayList<Integer> arrayList = new ArrayList<>();

    do {
      int index = 0;
      if (keeper[0] < val)
        for (index = random.nextInt(s[level][1]); keeper[index] > val; index = random.nextInt(s[level][1])) {}

      arrayList.add(index);
    } while (arrayList.size() != 10);

    Collections.shuffle(arrayList);

    SparseIntArray map = new SparseIntArray();
    for (int i = 0; i < arrayList.size(); i++) {
      map.put(i, arrayList.get(i));
    }

    return map;
  }
}
