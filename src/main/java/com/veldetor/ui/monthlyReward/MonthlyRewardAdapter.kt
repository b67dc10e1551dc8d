/*
 * Renders one row per day, building a fresh MonthlyTaskViewModel from the stored balance and the
 * current task list, setting three completion flags from the row's item code, then handing it to
 * the binding. Item code 0 marks every task done, 1 and 2 compare each task's recorded count with
 * its target, and any other code marks all three upcoming. setCurrentStage has to run before rows
 * bind, since onBind indexes task[0] to task[2]. It loads that stage's tasks and reports whether
 * an AppDownload task is among them. changeAppTask may then swap an unfinished AppDownload task
 * for a random one, save the list and redraw.
 */
package com.veldetor.ui.monthlyReward

import com.veldetor.databinding.ListItemMonthlyRewardBinding
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.utils.Task
import com.veldetor.utils.TaskType

import kotlin.random.Random

class MonthlyRewardAdapter(layout: Int) : BaseBinderAdapter<Int, ListItemMonthlyRewardBinding>
    (layout, true), BaseBinderAdapter.OnBind<Int, ListItemMonthlyRewardBinding> {


    /**
     * Balance text copied into every row's view model; stays empty until setBalance is called.
     */
    private var bal = ""
    /**
     * Today's tasks for the current stage; onBind reads indices 0 to 2, so it needs at least three
     * entries before any row binds.
     */
    private var task = ArrayList<Task>()
    private var currentStage = 0

    init {
        setOnBinding(this)
    }

    override fun onBind(
        binding: ListItemMonthlyRewardBinding,
        position: Int,
        item: Int,
        vararg payloads: MutableList<Any>
    ) {

        // Every row gets its own view model but shares the same task list and balance text.
        var mItem: MonthlyTaskViewModel =
            MonthlyTaskViewModel(
                bal,
                task
            )
        when (item) {
            0 -> {
                // task completed
                mItem.task1Status = 1
                mItem.task2Status = 1
                mItem.task3Status = 1
            }
            1 -> {
                // A task counts as done (1) once its recorded count reaches its target, e.g. count
                // 5 with target 5 gives 1, count 4 gives 0.
                mItem.task1Status =
                    if (pref.getTaskCount(task[0].getTaskType().toString()) >= task[0].getCount()) 1 else 0
                mItem.task2Status =
                    if (pref.getTaskCount(task[1].getTaskType().toString()) >= task[1].getCount()) 1 else 0
                mItem.task3Status =
                    if (pref.getTaskCount(task[2].getTaskType().toString()) >= task[2].getCount()) 1 else 0
            }
            2 -> {
                mItem.task1Status =
                    if (pref.getTaskCount(task[0].getTaskType().toString()) >= task[0].getCount()) 1 else 0
                mItem.task2Status =
                    if (pref.getTaskCount(task[1].getTaskType().toString()) >= task[1].getCount()) 1 else 0
                mItem.task3Status =
                    if (pref.getTaskCount(task[2].getTaskType().toString()) >= task[2].getCount()) 1 else 0
            }
            else -> {
                // upcoming
                mItem.task1Status = 0
                mItem.task2Status = 0
                mItem.task3Status = 0
            }
        }
        mItem.bind(
            position,
            item
        )
        binding.viewModel = mItem
        binding.tvWatchVideo.setOnClickListener { onClick(it) }
        // The redeem tag holds the row position so the click handler can tell which day was
        // tapped.
        binding.tvRedeem.tag = position
        binding.tvRedeem.setOnClickListener { onClick(it) }
        // The redirect views carry the second and third tasks' types as tags; the first task has
        // no redirect view here.
        binding.tvRedirectT1.tag = task[1].getTaskType()
        binding.tvRedirectT1.setOnClickListener { onClick(it) }
        binding.tvRedirectT2.tag = task[2].getTaskType()
        binding.tvRedirectT2.setOnClickListener { onClick(it) }
    }

    fun setBalance(balance: String) {
        bal = balance
    }

    fun setCurrentStage(currentStage: Int): Boolean{
        this.currentStage = currentStage
         // Replaces the list with the stored one for this stage; the returned flag tells the
         // caller whether changeAppTask has anything to swap.
         task = pref.getTodayTask(currentStage)
        return task.any { it.getTaskType() == TaskType.AppDownload }
    }

    fun changeAppTask(doChangeTask: Boolean) {
        if(!doChangeTask) return
        // Gives -1 when no AppDownload task exists, which skips the swap but still saves and
        // redraws.
        val index = task.indexOfFirst { it.getTaskType() == TaskType.AppDownload }
        if(index>=0){
            if(pref.getTaskCount(task[index].getTaskType().toString()) < task[index].getCount()) {
                //not completed
                val list = arrayListOf(
                    Task(
                        TaskType.Like, 5
                    ),
                    Task(
                        TaskType.Comment, 5
                    ),
                    Task(
                        TaskType.Invite, 5
                    )
                )
                // Puts one of three tasks, each with target 5, into the same slot, chosen with
                // equal chance.
                task[index] = list[Random.nextInt(list.size)]
            }
        }
        // Saved whether or not a swap happened, so later loads of today's tasks return the
        // replacement.
        pref.setTodayTask(task)
        notifyDataSetChanged()
    }
}
