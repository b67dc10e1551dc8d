/*
 * Shows a searchable list of countries fetched from the network and returns the chosen country's
 * phone code to the caller. onCreate wires the back button and calls init, which attaches the
 * adapter, hooks the search box to filter and starts the request. The response handler fills the
 * shared countries list and the adapter, and filter narrows that list on each edit. A row click
 * returns the phone code under the "code" extra with RESULT_OK and finishes.
 */
package com.veldetor.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.veldetor.R
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.Country
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.layout_picker_dialog.*

import retrofit2.HttpException

class CountryListActivity : BaseActivity(), View.OnClickListener {

    /**
     * Full set of countries; filter always reads from here, so every entry is kept while the
     * adapter shows a subset.
     */
    var countries = ArrayList<Country>()
    /**
     * Built with this activity as its listener, so row clicks reach onClick.
     */
    private var countryAdapter = CountryAdapter(R.layout.layout_recycler_country_tile, this)
    val lists = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_picker_dialog)

        val llBack = findViewById<LinearLayout>(R.id.llBack)
        llBack.setOnClickListener(this)

        init()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        val rvDialog = findViewById<View>(R.id.recycler_countryDialog) as RecyclerView
        rvDialog.layoutManager = LinearLayoutManager(this)
        rvDialog.adapter = countryAdapter

        val ed = findViewById<EditText>(R.id.edSearch)
        // The null-checked call skips the search hookup if the layout has no edSearch view.
        ed?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        getCountryList()
    }

    /**
     * Case-insensitive substring match over countries: typing "ind" keeps "India" and "Indonesia",
     * and an empty query keeps every country. Each call builds a new list and hands it to the
     * adapter.
     */
    private fun filter(text: String) {
        val filteredlist = ArrayList<Country>()
        for (item in countries) {
            if (item.country_name.toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item)
            }
        }

        countryAdapter.filterList(filteredlist)
    }

    private fun getCountryList() {

        // Without a connection no request is sent; only an alert appears and the list stays empty.
        if (AppGlobal.isNetworkConnected(this)) {

            showLoader(avi)

            // The request runs on an io thread and callbacks run on the main thread, so they may
            // touch views; the Disposable goes to setDisposable.
            val responseBodyCall = requestInterface.countryList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    onCountryListResponseSuccess(response)
                }, { error ->
                    onResponseFailure(error)
                })
            disposable = responseBodyCall


        } else {
            val msg = resources.getString(R.string.msg_no_internet)
            AppGlobal.alertDialog(this, msg)
        }
    }

    /**
     * Hides the loader, then acts only on a CommonResponse whose success flag is true; any other
     * response leaves the views unchanged.
     */
    private fun onCountryListResponseSuccess(response: Any) {

        try {

            Log.e("tag", "success")
            hideLoader(avi)

            if (response is CommonResponse) {

                val commonResponse = response as CommonResponse

                if (commonResponse.success) {
                    countries.clear()

                    Log.e("json++", getEncrypt().decrypt(commonResponse.data))
                    countries.addAll(getGson()!!.fromJson(getEncrypt().decrypt(commonResponse.data), Array<Country>::class.java))

                    // When countries is empty the recycler is swapped for the tvNoDataFound
                    // message; otherwise its entries are added to the adapter.
                    if (countries.size != 0) {
                        recycler_countryDialog.visibility = View.VISIBLE
                        tvNoDataFound.visibility = View.GONE

                        countryAdapter.addAll(countries)

                    } else {
                        recycler_countryDialog.visibility = View.GONE
                        tvNoDataFound.visibility = View.VISIBLE
                    }
                }
            }
        } finally {

        }
    }

    override fun onClick(v: View?) {

        // v!! throws if onClick is called with a null view.
        when (v!!.id) {

            R.id.llBack -> {
                finish()
            }

            R.id.llCountry -> {
                AppGlobal.hideKeyboard(v)
                // The position comes from the clicked view's tag and must be an Int or the cast
                // throws; it is passed to countryAdapter.getItem, so it must match the adapter's
                // current contents.
                val position = v.tag as Int
                val returnIntent = Intent()
                returnIntent.putExtra("code", countryAdapter.getItem(position).phonecode)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    /**
     * Hides the loader in both cases; HTTP errors are also logged with their status code, and
     * every error is shown as its toString text in an alert.
     */
    private fun onResponseFailure(throwable: Throwable) {
        hideLoader(avi)
        Log.e("tag", "failure")
        if (throwable is HttpException) {
            AppLogger.v("Tag", "onResponseFailure=>" + throwable.response().code())
            AppGlobal.alertDialog(this, throwable.toString())
        } else {
            AppGlobal.alertDialog(this, throwable.toString())
        }
    }
}
