/*
 * Holds one daily task, a kind plus a target count, and renders it as a sentence for display.
 */
package com.veldetor.utils

/**
 * The JvmName annotations rename the generated getters so they do not clash on the JVM with the
 * explicit getTaskType and getCount below; data-class equality compares both fields.
 */
data class Task(
        @get:JvmName("taskTypeValue")
        var taskType: TaskType = TaskType.Video,
        @get:JvmName("countValue")
        var count: Int = 1) {
    fun getTaskType(): TaskType = taskType
    fun getCount(): Int = count
    /**
     * Builds the text from kind and count; for example, Task(Like, 5) gives "Do 5 like on post".
     * The when covers every TaskType.
     */
    override fun toString(): String {
        var s = ""
        when (taskType) {
            TaskType.Video -> {
                s = "Watch " + count + " Video advertisement"
            }
            TaskType.Post -> {
                s = "Create " + count + " post"
            }
            TaskType.Like -> {
                s = "Do " + count + " like on post"
            }
            TaskType.Share -> {
                s = "Share " + count + " post"
            }
            TaskType.Comment -> {
                s = "Do " + count + " comment on post"
            }
            TaskType.Invite -> {
                s = "Invite " + count + " user"
            }
            TaskType.AppDownload -> {
                s = "Complete " + count + " task in daily reward"
            }
            TaskType.MakeFriend -> {
                s = "Make " + count + " friend"
            }
            TaskType.SuperShare -> {
                s = "Create " + count + " Super Post"
            }
            TaskType.SendGift -> {
                s = "Send " + count + " gift to your friend"
            }
        }
        return s
    }
}
