/*
 * Shows HTML passed in through an intent extra inside a WebView, and handles the page's loading,
 * errors and JavaScript dialogs. start() stores the text under the key that onCreate reads back.
 * onCreate configures the WebView, attaches both clients and then loads the text. The
 * WebViewClient shows a progress dialog when a page starts and schedules a network-error toast,
 * which onPageFinished removes. When a page finishes while onEventPage is still true, it passes
 * the signed-in user's token and id to the page's setInfo script. Clicked links load in the same
 * WebView, and JavaScript alert and confirm calls are answered through the app's own dialog
 * builder.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.weltalio.chuluvs.R
import app.binding.WebViewBinding
import session.AppSession
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder

class EventWebViewActivity : BaseActivity() {

    private val binding: WebViewBinding by lazy { WebViewBinding.inflate(layoutInflater) }

    /**
     * onPageStarted replaces this with a fresh Handler, and onPageFinished clears pending messages
     * only on whichever instance is current.
     */
    var handler = Handler()

    /** Only the event page itself, not a page reached by one of its links, learns who is signed in. */
    private var onEventPage = true

    companion object Launcher {
        /**
         * onCreate reads the same extra key, and it loads nothing when the extra is missing, so
         * both places must use the same key.
         */
        fun start(start: Activity, link: String) {
            val intent = Intent(start, EventWebViewActivity::class.java)
            intent.putExtra("Go_TO_URL_INTENT_KEY", link)
            start.startActivity(intent)
        }
    }

    /**
     * This is reached from the delayed callback only when onPageFinished has not removed it within
     * the delay.
     */
    private fun showNetworkError() {
        hideProgressDialog()
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancelling the handler stops the load of the resource whose certificate failed.
     */
    private fun cancelSsl(sslHandler: SslErrorHandler, dialogInterface: DialogInterface, i: Int) {
        sslHandler.cancel()
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Removing the pending timeout here keeps showNetworkError from firing after a page
            // that finished in time.
            handler.removeCallbacksAndMessages(null)
            hideProgressDialog()
            // The call is skipped when nobody is signed in. Otherwise the values go inside
            // single-quoted JavaScript arguments, so token abc and id 7 give setInfo('abc', '7').
            if (onEventPage && AppSession.getInstance().currentUser != null) {
                view.loadUrl("javascript:setInfo('" + AppSession.getInstance().currentUser!!.token + "', '" + AppSession.getInstance().currentUser!!.userId + "')")
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressDialog()
            handler = Handler()
            // Give up on the page after 15 seconds without a finished load
            handler.postDelayed({ showNetworkError() }, 15000)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Toast.makeText(this@EventWebViewActivity, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            hideProgressDialog()
        }

        // Both buttons cancel, so a page with a certificate error is never loaded, whichever
        // button is tapped.
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            val dialogBuilder = AlertDialog.Builder(this@EventWebViewActivity)
            var message = "이 사이트의 보안 인증서는 신뢰하는 보안 인증서가 아니어서 열 수 없습니다."
            dialogBuilder.setMessage(message)
                .setPositiveButton("확인") { dialog, which ->
                    cancelSsl(handler, dialog, which)
                }
            dialogBuilder.setNegativeButton("취소") { dialog, which ->
                cancelSsl(handler, dialog, which)
            }
            val alert = dialogBuilder.create()
            alert.show()
        }

        // Returning true after loading the URL here keeps every clicked link inside this WebView,
        // and clearing the flag stops setInfo for every later page.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            onEventPage = false
            view.loadUrl(url)
            return true
        }
    }

    /**
     * The page's script stays blocked on the alert until the JsResult is confirmed or cancelled.
     */
    private fun confirmAlert(result: JsResult, clickedView: View) {
        result.confirm()
    }

    private fun confirmPrompt(result: JsResult, clickedView: View) {
        result.confirm()
    }

    private fun cancelConfirm(result: JsResult, clickedView: View) {
        result.cancel()
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Returning true tells the WebView that the app shows the dialog itself, so the result is
        // settled through the builder's button.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder: BasicDialogBuilder = BasicDialogBuilder.createOneBtn(this@EventWebViewActivity, message)
            builder.setOKBtnClickListener { clickedView -> confirmAlert(result, clickedView) }
            builder.show()
            return true
        }

        // OK confirms and the cancel button cancels, so the page's confirm() returns true or false
        // to match the button.
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder: BasicDialogBuilder = BasicDialogBuilder.createTwoBtn(this@EventWebViewActivity, message)
            builder.setOKBtnClickListener { clickedView -> confirmPrompt(result, clickedView) }
            builder.setCancelBtnClickListener { view -> cancelConfirm(result, view) }
            builder.show()
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.webView.also {
            it.webViewClient = webViewClient
            it.webChromeClient = webChromeClient
            // JavaScript must be enabled for the injected setInfo call to run. The user agent is
            // replaced entirely by the given string, and HTTP content inside HTTPS pages is
            // blocked.
            it.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                allowFileAccess = false
                userAgentString = "app"
                defaultTextEncodingName = "UTF-8"
                allowUniversalAccessFromFileURLs = false
                blockNetworkImage = false
                databaseEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        val goToUrl = intent.getStringExtra("Go_TO_URL_INTENT_KEY")
        if (goToUrl != null) {
            // Every plus sign becomes a space, so "Hello+World" becomes "Hello World"; nothing
            // else in the text is changed.
            val text = goToUrl.replace("\\+".toRegex(), " ")
            // The extra is rendered as HTML markup, not opened as an address.
            binding.webView.loadDataWithBaseURL("", text, "text/html", "UTF-8", "")
        }
    }
}
