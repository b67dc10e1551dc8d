package com.veldetor.ui.base;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** BaseDiffCallback compares through the checkers it is given, and by equals without them. */
public class BaseDiffCallbackTest {

    private static final class Item {
        final String id;
        final int likes;

        Item(String id, int likes) {
            this.id = id;
            this.likes = likes;
        }
    }

    @Test
    public void comparesThroughTheGivenCheckers() {
        Item a = new Item("a", 1);
        Item b = new Item("b", 2);
        List<Item> oldList = Arrays.asList(a, b);
        List<Item> newList = Arrays.asList(new Item("a", 1), new Item("b", 3));

        BaseDiffCallback<Item> plain = new BaseDiffCallback<>(oldList, newList);
        // No checkers: different objects are different items.
        assertFalse(plain.areItemsTheSame(0, 0));

        BaseDiffCallback<Item> callback = new BaseDiffCallback<>(oldList, newList);
        callback.setItemCheckerInterface((oldItem, newItem) -> oldItem.id.equals(newItem.id));
        callback.itemContentsCheckerInterface = (oldItem, newItem) -> oldItem.likes == newItem.likes;

        assertTrue(callback.getOldListSize() == 2 && callback.getNewListSize() == 2);
        assertTrue(callback.areItemsTheSame(0, 0));
        assertTrue(callback.areItemsTheSame(1, 1));
        assertFalse(callback.areItemsTheSame(0, 1));
        assertTrue(callback.areContentsTheSame(0, 0));
        assertFalse(callback.areContentsTheSame(1, 1));
    }
}
