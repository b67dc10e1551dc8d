/*
 * Turns one TransactionHistory record into display-ready LiveData fields for a single row of the
 * transaction history list. bind stores the row position and the raw record. It then splits
 * created_at into a two-digit day and a month-year label, and formats the points as a plus or
 * minus string. The fields stay empty until bind is called.
 */
package com.veldetor.ui.transaction.transactionHistory

import android.arch.lifecycle.MutableLiveData
import com.veldetor.R
import com.veldetor.SomoApp
import com.veldetor.data.network.model.TransactionHistory
import com.veldetor.ui.base.BaseViewModel
import com.veldetor.utils.AppGlobal
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionItemViewModel(val position: Int) :
    BaseViewModel() {
    var transactions: MutableLiveData<TransactionHistory> = MutableLiveData()
    val pos: MutableLiveData<Int> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val monthYear: MutableLiveData<String> = MutableLiveData()
    val date: MutableLiveData<String> = MutableLiveData()
    val status: MutableLiveData<String> = MutableLiveData()
    val activity_type: MutableLiveData<String> = MutableLiveData()
    val somopoints: MutableLiveData<String> = MutableLiveData()

    fun bind(transactionData: TransactionHistory) {
        pos.value = position
        transactions.value = transactionData

        title.value = transactionData.title
        // created_at must match "yyyy-MM-dd HH:mm:ss", or parse throws ParseException. The same
        // parsed instant feeds both outputs: the "dd" pattern gives the zero-padded day, and
        // "MMM-yy" gives an English three-letter month, a hyphen and a two-digit year.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val date = formatter.parse(transactionData.created_at)
        val formatterDay = SimpleDateFormat("dd", Locale.ENGLISH)
        val formatterMonthYear = SimpleDateFormat("MMM-yy", Locale.ENGLISH)
        monthYear.value = formatterMonthYear.format(date!!)
        this.date.value = formatterDay.format(date)
        status.value = transactionData.status
        activity_type.value = transactionData.activity_type
        // Only an activity_type exactly equal to "credit" uses plus_pts, and any other value,
        // including null, uses minus_pts. Empty points are shown as "0" in either case.
        somopoints.value =
            if (transactionData.activity_type == "credit") SomoApp.getInstance().getString(
                R.string.plus_pts,
                if (!AppGlobal.isEmpty(transactionData.somo_points)) transactionData.somo_points else "0"
            ) else SomoApp.getInstance().getString(
                R.string.minus_pts,
                if (!AppGlobal.isEmpty(transactionData.somo_points)) transactionData.somo_points else "0"
            )
    }

}
