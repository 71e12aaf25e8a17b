package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.WebViewBinding

/**
 * Shows a web page under the white header.
 */
class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(intent.getStringExtra(EXTRA_TITLE))
        binding.header.setBackButton { finish() }
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object WebViewLauncher {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun open(activity: Activity, title: String, url: String) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url))
        }
    }
}
