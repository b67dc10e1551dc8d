/*
 * Precomputes three tasks for each day from 0 to 30 at construction and serves them by day through
 * getTask, with a fixed list for any other day.
 */
package com.veldetor.utils

import android.util.SparseArray

import java.util.ArrayList
import java.util.Random

class TaskGeneratorAlgo(isNewUser: Boolean) {
    private val taskArray = arrayOf(Task(taskType = TaskType.Like, count = 5), Task(taskType = TaskType.Comment, count = 5), Task(taskType = TaskType.Invite, count = 5))
    private val random = Random()
    private val sparseArray = SparseArray<ArrayList<Task>>()

    init {

        // Day 14 adds MakeFriend. For users who are not new, days 3, 10, 17 and 24 add SuperShare,
        // and days 0, 4, 8, 12, 16, 20 and 28 add SendGift; day 24 meets the SuperShare rule
        // first.
        for (i in 0..30) {
            var taskList = ArrayList<Task>()
            taskList.add(Task(taskType = TaskType.Video, count = 1))
            if (i == 14)
                taskList.add(Task(taskType = TaskType.MakeFriend, count = 5))
            else if (!isNewUser && i % 7 == 3)
                taskList.add(Task(taskType = TaskType.SuperShare, count = 1))
            else if (!isNewUser && i % 4 == 0)
                taskList.add(Task(taskType = TaskType.SendGift, count = 2))
            // Fills the list with distinct random picks from taskArray; at most two slots remain
            // and there are three candidates, so the loop ends. The picked Task objects are shared
            // across days.
            while (taskList.size < 3) {
                val len = random.nextInt(taskArray.size)
                val task = taskArray[len]
                if (!taskList.contains(task)) {
                    taskList.add(task)
                }
            }
            sparseArray.put(i, taskList)

        }
    }

    fun getTask(day: Int): ArrayList<Task> {
        val taskList: ArrayList<Task>? = sparseArray.get(day, null)
        if (taskList != null) {
            return taskList
        } else {
            val taskList = ArrayList<Task>()
            taskList.add(Task(taskType = TaskType.Video, count = 1))
            taskList.add(Task(taskType = TaskType.Like, count = 5))
            taskList.add(Task(taskType = TaskType.Comment, count = 5))
            return taskList
        }
    }
}
