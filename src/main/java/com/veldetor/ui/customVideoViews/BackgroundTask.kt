package com.veldetor.ui.customVideoViews

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs tasks off the main thread, after their delay (ms). Tasks that share a non-empty serial run
 * one after another, in the order given; the others run side by side.
 */
object BackgroundTask {

    private val executor = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())
    private val serialExecutors = HashMap<String, java.util.concurrent.ScheduledExecutorService>()

    @JvmStatic
    fun execute(task: Task) {
        val target = if (task.serial.isEmpty()) executor else synchronized(serialExecutors) {
            serialExecutors.getOrPut(task.serial) { Executors.newSingleThreadScheduledExecutor() }
        }
        target.schedule({ task.execute() }, task.delay, TimeUnit.MILLISECONDS)
    }

    abstract class Task(val id: String, val delay: Long, val serial: String) {
        abstract fun execute()
    }
}
