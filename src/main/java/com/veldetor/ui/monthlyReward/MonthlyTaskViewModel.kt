/*
 * Holds the display state for one day row. bind turns the position into a day label and the status
 * code into three task texts, posts each to LiveData, and copies the balance text. Code 0 shows
 * every task as completed, and 1 or 2 show each task's own text. Any other code shows the first
 * task's text and "Coming Soon ..." for the other two.
 */
package com.veldetor.ui.monthlyReward

import android.arch.lifecycle.MutableLiveData

import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.Task

open class MonthlyTaskViewModel(
    val charge: String,
    val tasks: ArrayList<Task>
) : BaseViewModel() {

    var status = 0

    /**
     * Per-task flags (1 done, 0 not) are set by the adapter before bind; nothing in this class
     * changes them.
     */
    var task1Status = 0
    var task2Status = 0
    var task3Status = 0

    val day = MutableLiveData<String>()
    val task1 = MutableLiveData<String>()
    val task2 = MutableLiveData<String>()
    val task3 = MutableLiveData<String>()
    val balance = MutableLiveData<String>()

    fun bind(position: Int, wholeTaskStatus: Int) {
        // The label mixes in HTML, e.g. position 1 gives "2<small><sup>nd</sup></small> Day".
        day.postValue((position + 1).toString() + "<small><sup>" + ordinalSuffixOf(position + 1) + "</sup></small> Day")
        task1.postValue(if (wholeTaskStatus != 0) tasks[0].toString() else "Task Completed")
        // postValue hands values to the main thread later, so they are not readable right after
        // bind returns.
        task2.postValue(when(wholeTaskStatus){
            0-> "Task Completed"
            1,2-> tasks[1].toString()
            else-> "Coming Soon ..."
        })
        task3.postValue(when(wholeTaskStatus){
            0->  "Task Completed"
            1,2->tasks[2].toString()
            else ->  "Coming Soon ..."
        })

        status = wholeTaskStatus
        balance.postValue(charge)
    }

    /**
     * Endings 11, 12 and 13 fall through to "th", e.g. 13 gives "th" while 23 gives "rd".
     */
    private fun ordinalSuffixOf(num: Int): String {
        val j = num % 10
        val k = num % 100
        if (j == 1 && k != 11) {
            return "st";
        }
        if (j == 2 && k != 12) {
            return "nd";
        }
        return if (j == 3 && k != 13) {
            "rd";
        } else "th";
    }

}
