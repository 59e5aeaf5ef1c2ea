package com.galvelix.deichmannapp.core.presentation.webview

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the target of a new-window request to [handleExternalUrl] instead of opening a child WebView.
 * Phone numbers and e-mail addresses get their URL scheme prepended.
 */
class ExternalLinksWebChromeClient(
    private val handleExternalUrl: (String) -> Unit
) : WebChromeClient() {

    override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
        val hitTestResult = view.hitTestResult
        // With no hit-test extra there is no target to hand off, so the request is declined by
        // returning false.
        val data = hitTestResult.extra

        return if (data != null) {
            val protocol = when(hitTestResult.type) {
                WebView.HitTestResult.PHONE_TYPE -> "tel:"
                WebView.HitTestResult.EMAIL_TYPE -> "mailto:"
                else -> ""
            }
            val externalUrlString = protocol+data
            handleExternalUrl(externalUrlString)
            // Returning true tells WebView the window request was handled, with no child WebView
            // created.
            true
        } else {
            false
        }
    }
}
