/*
 * Shows either a remote page or an HTML string in an Android WebView, under a title bar with a
 * back button. onCreate reads the URL, HTML and title from the launching Intent into fields, and
 * initView then configures the view, starts loading and installs a client. The client hands links
 * containing ".pdf" to an external viewer, loads other links in place, and shows a loader that is
 * hidden once the page becomes visible, or after a delay on older API levels.
 */
package com.veldetor.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.annotation.RequiresApi
import android.support.v7.app.AlertDialog
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.veldetor.R
import com.veldetor.databinding.ActivityWebviewBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.utils.AppGlobal
import com.veldetor.utils.AppLogger

class WebView : BaseActivity() {


    private var binding: ActivityWebviewBinding? = null

    private var url: String? = null
    private var htmlData: String? = null
    private var title: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        intent.run {
            url = getStringExtra(EXTRA_URL)
            htmlData = getStringExtra(EXTRA_HTML_DATA)
            // Falls back to the app name when no title extra was supplied, so the title bar never
            // receives null.
            title = getStringExtra(EXTRA_TITLE) ?: getString(R.string.app_name)
        }

        // Must run after the extras are read, because initView uses url, htmlData and title.
        initView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {

        // The loader stays up until onPageCommitVisible runs, or until the delayed hide in
        // onPageFinished on older API levels.
        showLoader()

        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.builtInZoomControls = true
        binding?.webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY


        findViewById<TextView>(R.id.tvTitle).text = title

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }

        // A URL takes priority, and the HTML string is rendered only when url fails the emptiness
        // check.
        if (AppGlobal.isNotEmpty(url)) binding?.webView?.loadUrl(url)
        else binding?.webView?.loadData(htmlData, "text/html", "UTF-8")



        binding?.webView?.webViewClient = object : SALTolerantWebViewClient() {

            @RequiresApi(24)
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                AppLogger.e("url : ", "url=" + url)
                if (url.contains(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else {
                    view?.loadUrl(url)
                    showLoader()
                }
                return true
            }


            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                AppLogger.e("url : ", "url=" + url)


                if (url.contains(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } else {
                    view.loadUrl(url)
                    showLoader()
                }
                return true
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String) {
                super.onPageFinished(view, url)

                // onPageCommitVisible is not called before API 23, so hide the loader after a delay

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Below API 23 the loader is hidden 3000 ms after the page finishes, on a
                    // Handler tied to the calling thread's looper.
                    Handler().postDelayed({ hideLoader() }, 3000)
                }
            }

            override fun onReceivedSslError(view: android.webkit.WebView, handler: SslErrorHandler, error: SslError) {
                val builder = AlertDialog.Builder(this@WebView)
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                // Both buttons call handler.cancel(), so a page with a certificate error is not
                // loaded whichever button is chosen.
                builder.setPositiveButton("ok") { dialog, which -> handler.cancel() }
                builder.setNegativeButton("cancel") { dialog, which -> handler.cancel() }
                val dialog = builder.create()
                dialog.show()
            }

            override fun onPageCommitVisible(view: android.webkit.WebView, url: String) {

                super.onPageCommitVisible(view, url)

                // From API 23 the loader is hidden as soon as the new page's content is about to
                // be drawn.
                hideLoader()
            }
        }

    }


    /**
     * Base client that shows the same SSL dialog, where every button cancels. It is an inner class
     * so the dialog can use the activity as its context.
     */
    internal open inner class SALTolerantWebViewClient : WebViewClient() {
        override fun onReceivedSslError(view: android.webkit.WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(this@WebView)
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(R.string.notification_error_ssl_cert_invalid)
            builder.setPositiveButton("ok") { dialog, which -> handler.cancel() }
            builder.setNegativeButton("cancel") { dialog, which -> handler.cancel() }
            val dialog = builder.create()
            dialog.show()
        }
    }

    companion object {

        /**
         * Intent extra keys that callers set and onCreate reads back.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_HTML_DATA = "htmlData"
        const val EXTRA_TITLE = "title"
    }
}
