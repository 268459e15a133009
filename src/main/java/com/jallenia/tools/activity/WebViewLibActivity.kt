package com.jallenia.tools.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.jallenia.base.data.net.NetConfig
import com.jallenia.tools.R
import com.jallenia.tools.base.LibPageActivity

/** Shows a page of the app's content (or an address the user typed) in a WebView; its title becomes the screen's. */
class WebViewLibActivity : LibPageActivity() {
    override val pageTitle = "详情"
    lateinit var webView: WebView

    override fun initPage() {
        webView = WebView(this)
        body.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // An empty title keeps the current one. The layout must contain tv_title.
                if (!title.isNullOrEmpty()) findViewById<TextView>(R.id.tv_title).text = title
            }
        }
        // A missing url extra becomes "".
        val url = intent.getStringExtra("url").orEmpty()
        // Typed addresses load unchanged; every other address is moved onto the server by
        // serverUrl.
        webView.loadUrl(if (intent.getBooleanExtra("typed", false)) url else serverUrl(url))
    }

    companion object {
        /** The content pages are on the app's own server: [url]'s host becomes the server's "h5/". */
        fun serverUrl(url: String) = url.replaceFirst(Regex("^https?://[^/]+/"), NetConfig.baseUrl + "h5/")

        /** [typed]: an address the user typed, loaded as it is. */
        @JvmOverloads fun startActivity(context: Context, url: String, dark: Boolean = false, typed: Boolean = false) {
            context.startActivity(Intent(context, WebViewLibActivity::class.java).putExtra("url", url).putExtra("darkID", dark).putExtra("typed", typed))
        }
    }
}
