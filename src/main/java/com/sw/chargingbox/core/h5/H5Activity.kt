/*
 * Shows a web page in a WebView. start() puts the URL into the intent, initIntentData reads it
 * back, and initView configures the WebView before loading it, so initView depends on
 * initIntentData having run first. The configured clients keep the toolbar title in step with the
 * page title, stretch a progress bar across the screen width as the page loads, and hand downloads
 * to an outside app. Back presses step through the WebView history before leaving the activity.
 */
package com.sw.chargingbox.core.h5

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.sw.chargingbox.R
import com.sw.chargingbox.base.mvvm.BaseMvvmActivity
import com.sw.chargingbox.base.mvvm.BaseViewModel
import com.sw.chargingbox.databinding.ActivityH5Binding
import com.sw.chargingbox.util.ScreenUtil

class H5Activity : BaseMvvmActivity<ActivityH5Binding, BaseViewModel>() {
    companion object {
        /**
         * Intent extra key shared by start() and initIntentData().
         */
        private const val URL = "url"

        @JvmStatic
        fun start(context: Context, url : String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra(URL, url))
        }
    }

    /**
     * Null until initIntentData reads the extra; initView needs it set before loading.
     */
    private var url : String? = null

    override fun getLayout(): Int = R.layout.activity_h5

    override fun initIntentData() {
        url = intent.getStringExtra(URL)
    }

    override fun initData() {
    }

    override fun initView() {
        initWebview()
        // Clients and settings are applied before loading so that the first page load already uses
        // them.
        binding.webView.loadUrl(url!!)
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initResponseListener() {
    }

    private fun initWebview() {
        findViewById<WebView>(R.id.web_view)!!.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load every link itself instead of passing it to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Pages without a title leave the toolbar title as it was.
                if (!TextUtils.isEmpty(view.title)) {
                    getTitleBarTitleView()?.text = view.title
                }
            }
        }
        findViewById<WebView>(R.id.web_view)!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Layouts without the progress view skip all progress handling.
                if (findViewById<View>(R.id.view_progress) == null) {
                    return
                }
                if (newProgress == 100) {

                    findViewById<View>(R.id.view_progress)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.view_progress)!!.visibility = View.VISIBLE
                    // Width scales with progress, and multiplying before dividing keeps integer
                    // precision: at 40 on a 1080-pixel-wide screen the bar is 1080 * 40 / 100 =
                    // 432 pixels, and its height is kept.
                    val params = LinearLayout.LayoutParams(
                        ScreenUtil.getScreenWidth() * newProgress / 100,
                        findViewById<View>(R.id.view_progress)!!.layoutParams.height
                    )
                    findViewById<View>(R.id.view_progress)!!.layoutParams = params
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // Downloads go to whichever app handles ACTION_VIEW for the download URL; the WebView
        // itself does not save the file.
        findViewById<WebView>(R.id.web_view)!!
            .setDownloadListener { downloadUrl, _, _, _, _ ->

                val uri: Uri = Uri.parse(downloadUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

        val mWebSetting = findViewById<WebView>(R.id.web_view)!!.settings
        mWebSetting.allowFileAccess = true

        mWebSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mWebSetting.setSupportZoom(false)
        mWebSetting.builtInZoomControls = false
        mWebSetting.useWideViewPort = true
        mWebSetting.setSupportMultipleWindows(false)
        // With LOAD_NO_CACHE, every load goes to the network.
        mWebSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebSetting.domStorageEnabled = true
        mWebSetting.javaScriptEnabled = true

        mWebSetting.setGeolocationEnabled(true)
        // Database and geolocation paths point at app-private directories that getDir creates if
        // needed.
        mWebSetting.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).path)
        mWebSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).path)
        mWebSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        // createInstance must come before getInstance, which fails if no instance exists yet.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    override fun onBackPressed() {
        // Back navigation moves within the page history first; the activity closes only once there
        // is no earlier page.
        if (findViewById<WebView>(R.id.web_view)!!.canGoBack()) {
            findViewById<WebView>(R.id.web_view)!!.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
