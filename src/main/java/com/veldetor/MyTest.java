/*
 * Prints a sample 30-day schedule of daily tasks to standard output for manual checking. main
 * calls getTask once per day. getTask always starts the list with one video task, may add one
 * special task based on the day number, then fills the list to three with distinct random picks
 * from the shared taskArray. Task.toString turns each entry into a readable sentence.
 */
package com.veldetor;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Random;

public class MyTest {
    /**
     * These instances are shared across days; Task does not override equals, so contains detects a
     * repeat by identity.
     */
    private static Task[] taskArray = {new Task(TaskType.Like, 5), new Task(TaskType.Share, 5), new Task(TaskType.Comment, 5), new Task(TaskType.Invite, 5), new Task(TaskType.AppDownload, 1)};
    private static Random random = new Random();

    public static void main(String[] args) {
        System.out.println(false);
        for (int i = 0; i < 30; i++) {
            // Days 0 through 7 count as early, so printed days 1 to 8 never get SuperShare or
            // SendGift.
            System.out.println("day " + (i + 1) + "  " + getTask(i, i <= 7).toString());
        }
    }

    private static ArrayList<Task> getTask(int day, boolean isEarlyState) {
        ArrayList<Task> arrayList = new ArrayList<Task>();
        arrayList.add(new Task(TaskType.Video, 1));

        // Example: day 10 is not early and 10 % 7 == 3, so SuperShare is added; day 8 gives 8 % 4
        // == 0 and gets SendGift; day 14 takes MakeFriend first, whatever the early flag.
        if (day == 14) {
            arrayList.add(new Task(TaskType.MakeFriend, 5));
        } else if (!isEarlyState && day % 7 == 3) {
            arrayList.add(new Task(TaskType.SuperShare, 1));
        } else if (!isEarlyState && day % 4 == 0) {
            arrayList.add(new Task(TaskType.SendGift, 2));
        }
        // With five candidates and at most two slots to fill, the loop ends once enough distinct
        // picks are drawn; Random is unseeded, so output differs per run.
        while (arrayList.size() != 3) {
            Task task = taskArray[random.nextInt(taskArray.length)];
            if (!arrayList.contains(task)) {
                arrayList.add(task);
            }
        }

        return arrayList;
    }

    private enum TaskType {
        Video, Post, Like, Share, Comment, Invite, AppDownload, MakeFriend, SuperShare, SendGift
    }

    private static class Task {
        TaskType taskType;
        int count;

        Task(TaskType taskType, int count) {
            this.taskType = taskType;
            this.count = count;
        }

        @NonNull
        @Override
        public String toString() {
            switch (taskType) {
                case Video:
                    return "Watch " + count + " Video advertisement";
                case Post:
                    return "Create " + count + " post";
                case Like:
                    return "Do " + count + " like on post";
                case Share:
                    return "Share " + count + " post";
                case Comment:
                    return "Do " + count + " comment on post";
                case Invite:
                    return "Invite " + count + " user";
                case AppDownload:
                    return "Complete " + count + " task in daily reward";
                case MakeFriend:
                    return "Make " + count + " friend";
                case SuperShare:
                    return "Create " + count + " Super Post";
                case SendGift:
                    return "Send " + count + " gift to your friend";
                default:
                    return "";
            }
        }
    }
}
