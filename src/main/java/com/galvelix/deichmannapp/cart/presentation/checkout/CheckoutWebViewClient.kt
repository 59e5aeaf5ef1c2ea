/*
 * Runs the checkout page inside a WebView: it serves app assets under a fixed path on the shop's
 * host, reports page loads and load errors through callbacks, and decides what happens on each
 * navigation. All three error overrides share one failure-emitting handler. Every navigation is
 * cancelled at once and then settled in a main-thread coroutine. That coroutine first asks the SDK
 * whether the URL confirms an order, then checks the URL for a continue-shopping link, an outside
 * or PDF link, or a cancel or reload case, and otherwise loads the URL itself. Factory holds the
 * fixed dependencies, and each build call supplies the callbacks.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.net.toUri
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature
import arrow.core.Either
import com.galvelix.deichmannapp.contentful.data.utils.StoreLocaleCreator
import com.galvelix.deichmannapp.core.getAppSpecificHostName
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.webview.FailureEmittingWebViewErrorHandler
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.core.utils.extractHostFrom
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.OrderId
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

/**
 * The callbacks are the only way results leave this client, and it never keeps checkout state of
 * its own.
 */
class CheckoutWebViewClient(
    private val context: Context,
    private val crashTracking: CrashTracking,
    private val galvelixSDK: GalvelixSDK,
    private val onWebViewPageLoaded: (url: String) -> Unit,
    private val onWebViewReceivedError: (WebViewFailure) -> Unit,
    private val onLinkClick: (url: String) -> Unit,
    private val onCheckoutSuccessPageReached: (url: String?, orderId: OrderId?) -> Unit,
    private val onContinueShoppingButtonClicked: () -> Unit,
    private val onReloadCheckout: () -> Unit,
    private val onCancelCheckout: () -> Unit,
    private val appPreferences: AppPreferences
) : WebViewClientCompat() {

    private val failureEmittingWebViewErrorHandler =
        FailureEmittingWebViewErrorHandler(crashTracking, onWebViewReceivedError, LOG_TAG)
    /**
     * Stays null when the host cannot be taken from the shop base URL, and then both intercept
     * overrides return null, so every request goes to the network.
     */
    private val assetLoader = parseWebViewDomain(galvelixSDK.getShopBaseUrl())?.let {
        WebViewAssetLoader.Builder()
            .setDomain(it)
            .addPathHandler(ASSET_LOADER_LOCAL_FILE_ENDPOINT, WebViewAssetLoader.AssetsPathHandler(context))
            .build()
    }

    /**
     * A Left result is reported as a non-fatal error and logged, and null is returned instead of
     * throwing.
     */
    private fun parseWebViewDomain(shopBaseUrl: String): String? =
        when (val result = extractHostFrom(shopBaseUrl)) {
            is Either.Right -> result.value
            is Either.Left -> {
                crashTracking.sendNonFatalError(
                    Exception("Domain with Port could not be extracted from '$shopBaseUrl'", result.value)
                )
                Timber.e(result.value)
                null
            }
        }

    /**
     * Legacy overload: a null URL or a missing asset loader yields null, which lets the WebView
     * load the request normally.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? = url
        ?.toUri()
        ?.let { uri -> assetLoader?.shouldInterceptRequest(uri) }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? = request
        ?.let {
            assetLoader?.shouldInterceptRequest(it.url)
        }

    /**
     * A plain substring test on the whole URL, so the marker counts whether it sits in the path or
     * the query.
     */
    private fun WebResourceRequest.scayleAbortedPaypalCheckout(): Boolean =
        url.toString()
            .contains(SCAYLE_STORE_URL_PARAM_PAYPAL_ERROR)

    private fun WebResourceRequest.scayleAbortedVisaMastercardCheckout(): Boolean =
        url.toString()
            .contains(SCAYLE_STORE_URL_PARAM_VISAMASTERCARD_ERROR_CALLBACK)

    /**
     * Builds "<host>/<country>" from the selected shop's country code, falling back to the default
     * locale, e.g. en_US gives "en-us". Any URL containing that string matches.
     */
    private fun WebResourceRequest.scayleDeletedLastItemInCheckout(): Boolean {
        val countryCode = Locale
            .getDefault()
            .toString()
            .replace("_", "-")
            .lowercase(Locale.ROOT)
            .let { getSelectedCountryCode(appPreferences) ?: it }
        val baseUrl = "${getAppSpecificHostName(context, appPreferences)}/$countryCode"

        return url.toString().contains(baseUrl)
    }

    // country code of the selected shop, if a shop is selected and has one
    private fun getSelectedCountryCode(appPreferences: AppPreferences): String? {
        // The language may be null and is passed on as it is. The result is null when there is no
        // acronym or the creator gives no country code.
        val acronym: Acronym? = appPreferences.selectedShopAcronym.get()?.acronym
        val language: Language? = appPreferences.selectedShopLanguage.get()
        return acronym?.let {
            StoreLocaleCreator.createFromAcronym(it, language)?.countryCode?.lowercase(Locale.ROOT)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The page-loaded callback runs before the superclass handling.
        onWebViewPageLoaded.invoke(url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        // Every resource error goes to the shared handler first, whatever frame it came from.
        failureEmittingWebViewErrorHandler.onReceivedError(request, error)
        // forward main frame errors to the legacy callback
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE) &&
            WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_DESCRIPTION) &&
            request.isForMainFrame
        ) {
            onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // HTTP errors only go to the shared handler. There is no main-frame forwarding here.
        failureEmittingWebViewErrorHandler.onReceivedHttpError(request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        // The page URL, which may be null, is passed so the handler can report where the SSL error
        // happened.
        failureEmittingWebViewErrorHandler.onReceivedSslError(view?.url, handler, error)
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val requestHttpUrl = Either.catch { request.url?.toString()?.toHttpUrl() }.orNull()
        val requestUri = Either.catch { request.url?.let { URI.create(it.toString()) } }.orNull()
        val isHttps = URLUtil.isHttpsUrl(request.url.toString())
        // Case-sensitive: a path ending in ".PDF" does not count as a PDF link.
        val isPdfLink = request.url.path?.endsWith(PDF_FILE_EXTENSION) == true

        // A fresh main-dispatcher scope is made for each navigation. Branch order matters: the
        // continue-shopping link is not HTTPS, so it must be checked before the non-HTTPS branch
        // or it would reach onLinkClick.
        CoroutineScope(Dispatchers.Main).launch {
            val confirmationResult = galvelixSDK.checkConfirmation(request.url.toString())
            // A failed confirmation check is treated the same as an unconfirmed one.
            val confirmation = confirmationResult.getOrNull()
            if (confirmation?.succeed == true) {
                // Passes the transactionStatus query value, or null, and then still loads the
                // confirmation page.
                onCheckoutSuccessPageReached.invoke(
                    requestHttpUrl?.getTransactionStatusParam(),
                    confirmation.orderId
                )
                view.loadUrl(request.url.toString(), request.requestHeaders)
            } else if (requestUri?.isContinueShoppingUrl() == true) {
                // Halts any load in progress before handing control back to the app.
                view.stopLoading()
                onContinueShoppingButtonClicked.invoke()
            } else if (isHttps.not() || isPdfLink) {
                onLinkClick.invoke(request.url.toString())
            } else when {
                //case: the last item in checkout was deleted
                request.scayleDeletedLastItemInCheckout() -> {
                    onCancelCheckout.invoke()
                }
                //case: aborted paypal checkout, refresh checkout page
                request.scayleAbortedPaypalCheckout() -> {
                    onReloadCheckout.invoke()
                }
                //case: aborted visa/mastercard checkout, refresh checkout page
                request.scayleAbortedVisaMastercardCheckout() -> {
                    onReloadCheckout.invoke()
                }
                else -> {
                    // An ordinary HTTPS page is loaded with the original request headers.
                    view.loadUrl(request.url.toString(), request.requestHeaders)
                }
            }
        }
        // Returning true stops the WebView's own load, so every page load happens inside the
        // coroutine above.
        return true
    }

    companion object {
        private const val LOG_TAG = "CheckoutWebViewClient"
        private const val SCAYLE_STORE_URL_PARAM_PAYPAL_ERROR = "error=general"
        private const val SCAYLE_STORE_URL_PARAM_VISAMASTERCARD_ERROR_CALLBACK = "callback/error"
        private const val PDF_FILE_EXTENSION = ".pdf"
        private const val QUERY_PARAM_TRANSACTION_STATUS_KEY = "transactionStatus"
        /**
         * Requests on the shop domain whose path starts with this prefix are served from the app's
         * assets.
         */
        private const val ASSET_LOADER_LOCAL_FILE_ENDPOINT = "/dmsa_android_assets/"

        fun URI.isContinueShoppingUrl(): Boolean =
            scheme == "galvelix" && host == "checkout" &&
                path?.contains("finish") == true

        /**
         * E.g. "?transactionStatus=success" gives "success". Without the parameter, the result is
         * null.
         */
        fun HttpUrl.getTransactionStatusParam(): String? =
            queryParameter(QUERY_PARAM_TRANSACTION_STATUS_KEY)
    }

    /**
     * Build takes its callbacks in a different order from the constructor. The named arguments map
     * each one to the right parameter.
     */
    class Factory(
        private val context: Context,
        private val galvelixSDK: GalvelixSDK,
        private val crashTracking: CrashTracking,
        private val appPreferences: AppPreferences
    ) {

        fun build(
            onWebViewPageLoaded: (url: String) -> Unit,
            onWebViewReceivedError: (WebViewFailure) -> Unit,
            onCheckoutSuccessPageReached: (url: String?, orderId: OrderId?) -> Unit,
            onLinkClick: (url: String) -> Unit,
            onContinueShoppingButtonClicked: () -> Unit,
            onReloadCheckout: () -> Unit,
            onCancelCheckout: () -> Unit
        ) = CheckoutWebViewClient(
            context = context,
            crashTracking = crashTracking,
            galvelixSDK = galvelixSDK,
            onWebViewPageLoaded = onWebViewPageLoaded,
            onWebViewReceivedError = onWebViewReceivedError,
            onLinkClick = onLinkClick,
            onCheckoutSuccessPageReached = onCheckoutSuccessPageReached,
            onContinueShoppingButtonClicked = onContinueShoppingButtonClicked,
            onReloadCheckout = onReloadCheckout,
            onCancelCheckout = onCancelCheckout,
            appPreferences = appPreferences
        )
    }
}
