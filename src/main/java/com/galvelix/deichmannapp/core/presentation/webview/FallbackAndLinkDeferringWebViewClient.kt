/*
 * Reports page loads and main-frame failures through callbacks, retries a failed primary URL by
 * loading the fallback URL, and defers every navigation to a URL other than the primary one to
 * onLinkClick instead of loading it. The three error overrides share handleWebViewError, which
 * hides the WebView and then either loads the fallback or runs an error-specific action. That
 * action reports a WebViewFailure and then calls the superclass handler.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import android.annotation.SuppressLint
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

internal class FallbackAndLinkDeferringWebViewClient(
    private val fallbackUrl: String? = null,
    private val primaryUrl: String? = null,
    val onWebViewPageLoaded: (String) -> Unit,
    val onWebViewReceivedError: (WebViewFailure) -> Unit,
    private val onLinkClick: (String) -> Unit
) : WebViewClient() {

    /**
     * Public copy of primaryUrl, and the value shouldOverrideUrlLoading compares each requested
     * URL against.
     */
    val initPrimaryUrl = primaryUrl

    @SuppressLint("SetJavaScriptEnabled")
    private fun handleWebViewError(
        view: WebView,
        failingUrl: String,
        defaultAction: () -> Unit
    ) {
        // hide the WebView immediately
        view.visibility = View.GONE

        // The fallback is loaded only when the failing URL is the primary URL and is not the
        // fallback itself. With primary "a" and fallback "b", a failure of "a" loads "b", and a
        // later failure of "b" reports the error. If both are "a", the error is reported at once.
        val usedPrimaryUrl = primaryUrl == failingUrl
        val usedNotFallbackUrl = fallbackUrl != null && failingUrl != fallbackUrl
        // The repeated null check lets the compiler smart-cast fallbackUrl to String for loadUrl,
        // which the local Boolean alone cannot do.
        if (fallbackUrl != null && usedNotFallbackUrl && usedPrimaryUrl) {
            // the primary URL failed, so load the fallback URL instead
            view.settings.javaScriptEnabled = true

            view.loadUrl(fallbackUrl)
        } else {
            // Runs when no fallback applies: either none is configured, or the failure is not of
            // the primary URL.
            defaultAction()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The callback runs before the superclass handler, for every finished page, including the
        // fallback page.
        onWebViewPageLoaded(url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        Timber.d("%s", request.url)
        // A failing subresource, such as an image, leaves the page shown and reports nothing.
        if (!request.isForMainFrame) return

        // Transport errors are reported as Unknown with a retry offered.
        handleWebViewError(view, failingUrl = request.url.toString(), defaultAction = {
            onWebViewReceivedError(WebViewFailure.Unknown(retryShouldBeOffered = true))
            super.onReceivedError(view, request, error)
        })
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        Timber.d("%s %s %s", request.url, errorResponse.statusCode, errorResponse.reasonPhrase)
        if (!request.isForMainFrame) return

        // Only the status code is passed on; WebViewFailure.HttpError decides from it whether a
        // retry is offered.
        handleWebViewError(view, failingUrl = request.url.toString(), defaultAction = {
            onWebViewReceivedError(WebViewFailure.HttpError(statusCode = errorResponse.statusCode))
            super.onReceivedHttpError(view, request, errorResponse)
        })
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        Timber.d("%s", error.url)

        // SSL errors have no frame information, so any of them can trigger the fallback. The
        // handler is never told to proceed, and the superclass default cancels the load.
        handleWebViewError(view, failingUrl = error.url, defaultAction = {
            onWebViewReceivedError(WebViewFailure.SslError)
            super.onReceivedSslError(view, handler, error)
        })
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Any URL that differs from initPrimaryUrl is handed to onLinkClick, and returning true
        // stops the WebView from loading it. When initPrimaryUrl is null, every navigation is
        // deferred this way.
        val curUrl = request.url.toString().trimEnd(*charArrayOf())
        val primUrl = initPrimaryUrl?.trimEnd(*charArrayOf())

        return if (curUrl != primUrl) {
            onLinkClick(request.url.toString())
            true
        } else {
            // Returning false will cause the WebView to load the URL as normal.
            false
        }
    }

    companion object {
        private const val ERROR_VIEW_SHOW_DELAY = 200L
    }
}
