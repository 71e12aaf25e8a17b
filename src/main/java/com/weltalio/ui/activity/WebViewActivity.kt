/*
 * Shows one URL in a WebView under a header titled from the intent; open() builds that intent from
 * a title and a URL.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import app.binding.WebViewBinding

/** Shows one web page under a header with its title. */
class WebViewActivity : BaseActivity() {

    companion object WebViewLauncher {
        const val HEADER_TITLE_INTENT_KEY = "HEADER_TITLE_INTENT_KEY"
        const val GO_TO_URL_INTENT_KEY = "Go_TO_URL_INTENT_KEY"

        @JvmStatic
        fun open(activity: Activity, title: String, url: String) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(HEADER_TITLE_INTENT_KEY, title)
                    .putExtra(GO_TO_URL_INTENT_KEY, url)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing title leaves the header blank.
        binding.header.setTitle(intent.getStringExtra(HEADER_TITLE_INTENT_KEY) ?: "")
        binding.header.setBackButton { finish() }
        // With a WebViewClient set, links load inside this view instead of being handed to another
        // app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        // Without a URL extra, nothing is loaded.
        intent.getStringExtra(GO_TO_URL_INTENT_KEY)?.let { binding.webView.loadUrl(it) }
    }
}
