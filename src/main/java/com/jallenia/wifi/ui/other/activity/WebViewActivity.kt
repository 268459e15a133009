/*
 * Builds a WebView in code and adds it to the layout that holds the progress bar. The
 * WebViewClient hides the loading cover when a page finishes. The WebChromeClient drives the
 * progress line and the title. Back walks the page history before closing the screen, and
 * onDestroy releases the WebView.
 */
package com.jallenia.wifi.ui.other.activity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.hnfywifi.forfree.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.wifi.databinding.ActivityWebViewBinding

/** Shows the web page of the intent's "url" under a title bar with back and refresh. */
class WebViewActivity : AdBaseActivity<BaseViewModel<*>, ActivityWebViewBinding>() {
    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        // Made here, so initView must run before onBackPressed or onDestroy read the lateinit
        // field.
        webView = WebView(this)
        // the page fills the space under the title bar and its progress line
        (mDataBinding.progressBar.parent as LinearLayout)
            .addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The loading cover goes after the first finished page, and no code here shows it
                // again.
                mDataBinding.loadingContainer.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mDataBinding.progressBar.progress = newProgress
                // The bar stays visible while loading, for example at 45, and hides at 100.
                mDataBinding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title clears the title text.
                mDataBinding.titleText.text = title
            }
        }
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.ivRefresh.setOnClickListener { webView.reload() }
        // A missing "url" extra is passed on as an empty string.
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun initDataObserver() {}

    override fun onBackPressed() {
        // Back steps through the page history first, and the screen closes only when there is none
        // left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still alive.
        webView.destroy()
        super.onDestroy()
    }
}
