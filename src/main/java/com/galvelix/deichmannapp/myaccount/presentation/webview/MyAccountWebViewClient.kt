/*
 * A WebView client for the my-account pages that serves bundled assets from the app, reports
 * loading errors through callbacks and keeps navigation inside an allow list. When the client is
 * built, it creates an asset loader bound to the host of the configured my-account base URL, and
 * both request-interception overrides delegate to that loader. Finished page loads go to
 * onWebViewPageLoaded. Network, HTTP and SSL errors go to a FailureEmittingWebViewErrorHandler,
 * which is given the crash tracker and onWebViewReceivedError. Links outside the allow list are
 * kept out of the WebView and passed to onLinkClick, and the nested Factory supplies the injected
 * dependencies so callers only provide the three callbacks.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.presentation.webview.AllowList
import com.galvelix.deichmannapp.core.presentation.webview.FailureEmittingWebViewErrorHandler
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.core.utils.extractHostFrom
import com.galvelix.deichmannapp.di.webview.MyAccountWebViewAllowList
import com.galvelix.deichmannapp.tracking.CrashTracking
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right

class MyAccountWebViewClient(
    private val context: Context,
    private val appConfiguration: AppConfiguration,
    private val allowList: AllowList,
    private val crashTracking: CrashTracking,
    private val onWebViewPageLoaded: (url: String) -> Unit,
    private val onWebViewReceivedError: (failure: WebViewFailure) -> Unit,
    private val onLinkClick: (url: String) -> Unit,
) : WebViewClientCompat() {

    /**
     * All three error overrides go through this one instance, which shares the error callback and
     * the log tag.
     */
    private val failureEmittingWebViewErrorHandler = FailureEmittingWebViewErrorHandler(
        crashTracking,
        onWebViewReceivedError,
        LOG_TAG,
    )

    // Serves bundled assets under the my-account host; null if the host cannot be extracted.
    private val assetLoader: WebViewAssetLoader? = run {
        val myAccountBaseUrl = appConfiguration.myAccountConfiguration.myAccountBaseUrl
        // Right carries the domain the loader will answer for; Left carries the cause attached to
        // the exception reported below.
        when (val hostResult = extractHostFrom(myAccountBaseUrl)) {
            is Right -> {
                val myAccountBaseDomain = hostResult.value
                WebViewAssetLoader.Builder()
                    .setDomain(myAccountBaseDomain)
                    .addPathHandler("/dmsa_android_assets/", WebViewAssetLoader.AssetsPathHandler(context))
                    .build()
            }

            is Left -> {
                val errorMessage = "Domain with Port could not be extracted from '$myAccountBaseUrl'"
                crashTracking.sendNonFatalError(
                    Exception(
                        errorMessage,
                        hostResult.value,
                    ),
                )
                Timber.e(errorMessage)
                // With a null loader, both interceptors return null, so every request is loaded by
                // the WebView as usual.
                null
            }
        }
    }

    /**
     * A null result lets the WebView load the request normally, and the loader itself returns null
     * for any URL outside its domain and path.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? = request?.let { webRequest -> assetLoader?.shouldInterceptRequest(webRequest.url) }

    /**
     * This override is the older callback, which receives a raw URL string. The string is parsed
     * to a Uri so the same loader rules apply, and a null URL gives null.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?,
    ): WebResourceResponse? {
        val uri = url?.let { Uri.parse(it) }
        return uri?.let { assetLoader?.shouldInterceptRequest(it) }
    }

    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        Timber.tag(LOG_TAG).d("onPageFinished: url: $url")
        // The callback runs before super and receives the URL of the page that finished loading.
        onWebViewPageLoaded(url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat,
    ) {
        // The error is first sent to the shared handler and then passed on to the default
        // handling.
        failureEmittingWebViewErrorHandler.onReceivedError(request, error)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse,
    ) {
        // Unlike the network and SSL overrides, this one does not call super after passing the
        // error on.
        failureEmittingWebViewErrorHandler.onReceivedHttpError(request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // The URL of the page the WebView is showing is passed as context, and it may differ from
        // the failing resource; a null view gives a null URL.
        failureEmittingWebViewErrorHandler.onReceivedSslError(
            currentWebViewUrl = view?.url,
            handler = handler,
            error = error,
        )
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * The WebView calls this for navigations, not for subresource loads. Allowed URLs stay in the
     * WebView, and any other URL, such as an external shop link, is passed to onLinkClick.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // If url is not allowed, handle the url loading by ourselves.
        return if (!allowList.isUrlAllowed(request.url.toString())) {
            onLinkClick(request.url.toString())
            // Returning true cancels the load in the WebView, so the page stays where it was.
            true
        } else {
            // Returning false here gives the Webview the authority to load the requested URL
            false
        }
    }

    /**
     * Holds the injected dependencies, including the allow list qualified by
     * MyAccountWebViewAllowList, so screens create a client by supplying only the callbacks. Each
     * build call returns a new client with its own asset loader.
     */
    class Factory(
        private val context: Context,
        private val appConfiguration: AppConfiguration,
        @MyAccountWebViewAllowList private val myAccountAllowList: AllowList,
        private val crashTracking: CrashTracking,
    ) {
        fun build(
            onWebViewPageLoaded: (url: String) -> Unit,
            onWebViewReceivedError: (failure: WebViewFailure) -> Unit,
            onLinkClick: (url: String) -> Unit,
        ) = MyAccountWebViewClient(
            context,
            appConfiguration,
            myAccountAllowList,
            crashTracking,
            onWebViewPageLoaded,
            onWebViewReceivedError,
            onLinkClick,
        )
    }

    companion object {
        /**
         * Used for Timber debug output and also passed to the error handler.
         */
        private const val LOG_TAG = "MyAccountWebViewClient"
    }
}
