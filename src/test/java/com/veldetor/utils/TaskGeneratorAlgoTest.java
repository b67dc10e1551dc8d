package com.veldetor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskGeneratorAlgoTest {

    private static TaskType special(ArrayList<Task> tasks) {
        return tasks.get(1).getTaskType();
    }

    @Test
    public void dayRulesForExistingUsers() {
        TaskGeneratorAlgo algo = new TaskGeneratorAlgo(false);
        for (int day = 0; day <= 30; day++) {
            ArrayList<Task> tasks = algo.getTask(day);
            assertEquals(3, tasks.size());
            assertEquals(3, new HashSet<>(tasks).size());
            assertEquals(TaskType.Video, tasks.get(0).getTaskType());
        }
        assertEquals(TaskType.MakeFriend, special(algo.getTask(14)));
        assertEquals(TaskType.SuperShare, special(algo.getTask(3)));
        assertEquals(TaskType.SuperShare, special(algo.getTask(24)));
        assertEquals(TaskType.SendGift, special(algo.getTask(28)));
        assertEquals(TaskType.SendGift, special(algo.getTask(8)));
    }

    @Test
    public void newUsersGetNoSuperPostOrGiftAndDaysOutsideTheMonthGetTheDefault() {
        TaskGeneratorAlgo algo = new TaskGeneratorAlgo(true);
        assertEquals(TaskType.MakeFriend, special(algo.getTask(14)));
        for (int day = 0; day <= 30; day++) {
            for (Task task : algo.getTask(day)) {
                assertFalse(task.getTaskType() == TaskType.SuperShare || task.getTaskType() == TaskType.SendGift);
            }
        }
        for (int day : new int[]{-1, 31}) {
            ArrayList<TaskType> types = new ArrayList<>();
            for (Task task : algo.getTask(day)) {
                types.add(task.getTaskType());
            }
            assertEquals(Arrays.asList(TaskType.Video, TaskType.Like, TaskType.Comment), types);
        }
    }
}
