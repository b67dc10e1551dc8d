/*
 * Shows a web page in a WebView with JavaScript enabled, using the optional "htmlLink" extra as
 * the page and the optional "title" extra as the app bar text. If an extra is missing, the WebView
 * stays empty or the title stays blank. The back arrow finishes the activity.
 */
package com.veldetor.ui.settings

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.veldetor.R
import com.veldetor.ui.base.BaseActivity

class PoliciesActivity : BaseActivity(), View.OnClickListener {
    private var link = ""
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies)
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title")!!
        }
        if (intent.hasExtra("htmlLink")) {
            link = intent.getStringExtra("htmlLink")!!
            findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.webView).loadUrl(link)
        }
        // Runs after the extras are read, because it copies title into the app bar.
        init()
        findViewById<View>(R.id.appBar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
    }

    private fun init() {
        findViewById<View>(R.id.appBar).findViewById<TextView>(R.id.tvTitle).text = title

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }
}
