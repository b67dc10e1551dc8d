/*
 * Exposes one ReportProblem to a list row's data binding. bind copies the title, the creation time
 * formatted by getTime and the first discussion message into observable fields, along with the row
 * position given at construction.
 */
package com.veldetor.ui.settings.reportproblem

import android.arch.lifecycle.MutableLiveData
import com.veldetor.data.network.model.ReportProblem
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal.Companion.getTime

class ReportItemViewModel(val position: Int) :
    BaseViewModel() {

    var reportProblem=MutableLiveData<ReportProblem>()
    val tvDesc = MutableLiveData<String>()
    val problemTitle = MutableLiveData<String>()
    val problemDate = MutableLiveData<String>()
    val pos = MutableLiveData<Int>()

    fun bind(problemData: ReportProblem){
        pos.value=position
        reportProblem.value=problemData
        problemTitle.value=problemData.problem_title
        // A null created_at leaves problemDate null instead of calling getTime.
        problemDate.value=problemData.created_at?.let { getTime(it) }
        // With no discussion entries tvDesc is not set, so a fresh model leaves it null.
        if(problemData.discussion.isNotEmpty())
            tvDesc.value=problemData.discussion.get(0).message
    }
}
