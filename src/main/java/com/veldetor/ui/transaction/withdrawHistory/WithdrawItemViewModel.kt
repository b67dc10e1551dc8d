/*
 * Turns one withdrawal record into display strings for a list row, exposed as LiveData that the
 * row's layout can observe. The caller creates one instance per row with its position and then
 * calls bind with that row's record. bind fills every field in one pass. It builds the title and
 * amount from string resources, and splits the creation timestamp into a day and a month-year
 * label.
 */
package com.veldetor.ui.transaction.withdrawHistory

import android.arch.lifecycle.MutableLiveData
import com.veldetor.R
import com.veldetor.data.network.model.WithDrawalHistory
import com.veldetor.ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class WithdrawItemViewModel(val position: Int) : BaseViewModel() {

    var transactions = MutableLiveData<WithDrawalHistory>()
    val pos = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val monthYear = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val status = MutableLiveData<String>()
    val activity_type = MutableLiveData<String>()
    val somopoints = MutableLiveData<String>()

    fun bind(transactionData: WithDrawalHistory) {
        // The row index comes from the constructor, not from the record, so the same record bound
        // at another position gives a different pos.
        this.pos.value = position
        this.transactions.value = transactionData
        this.title.value = mContext.resources.getString(R.string.withdrawalfrom, transactionData.type)
        // created_at must match this exact pattern or parse throws, so the fields set after this
        // line are left unset. The English locale keeps month names the same whatever the device
        // language is.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val daySdf = SimpleDateFormat("dd", Locale.ENGLISH)
        // MMM-yy gives a short month name and a two-digit year joined by a hyphen, while daySdf
        // gives only the two-digit day.
        val yearMonthSdf = SimpleDateFormat("MMM-yy", Locale.ENGLISH)
        val date = formatter.parse(transactionData.created_at)

        this.monthYear.value = yearMonthSdf.format(date)
        this.date.value = daySdf.format(date)
        this.status.value = transactionData.status
        this.somopoints.value = mContext.resources.getString(R.string.rupee, transactionData.pay_amount)

    }
}
