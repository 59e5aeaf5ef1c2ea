/*
 * Turns WebView error callbacks into WebViewFailure values passed to the onReceivedError callback,
 * and logs each one through Timber under logTag. Resource and HTTP errors are handled only for the
 * main frame. SSL errors are always emitted, and are also sent to crash tracking when an SslError
 * is present. Resource error codes are mapped to failure kinds, and a code is read only when the
 * WebView supports WEB_RESOURCE_ERROR_GET_CODE.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewFeature
import timber.log.Timber
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import com.galvelix.deichmannapp.tracking.CrashTracking
import java.io.IOException
import java.util.Objects

class FailureEmittingWebViewErrorHandler(
    private val crashTracking: CrashTracking,
    private val onReceivedError: (WebViewFailure) -> Unit,
    private val logTag: String,
) {

    fun onReceivedError(request: WebResourceRequest, error: WebResourceErrorCompat) {
        // Subframe and subresource failures, such as images, scripts and iframes, return here
        // without logging or emitting anything.
        if (!request.isForMainFrame) return

        // log the main-frame error under the handler's tag
        Timber.tag(logTag).w(buildErrorLogText(error))

        // Without the feature, reading errorCode would throw, so the code is null and later maps
        // to Unknown with a retry offered.
        val errorCode = if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE")) {
            error.errorCode
        } else {
            null
        }
        onReceivedError(failureFromErrorCode(errorCode))
    }

    fun onReceivedHttpError(request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (!request.isForMainFrame) return

        Timber.tag(logTag).w(buildHttpErrorLogText(errorResponse))
        // This second log line uses a fixed tag and pairs the status code with the requested URL;
        // Objects.toString writes a null URL as "null".
        Timber.tag("debug webview").d("${errorResponse.statusCode} ${Objects.toString(request.url)}")

        // The raw status code is passed on unchanged, so a 404 becomes HttpError(404).
        val errorFailure = WebViewFailure.HttpError(errorResponse.statusCode)

        onReceivedError(errorFailure)
    }

    fun onReceivedSslError(currentWebViewUrl: String?, handler: SslErrorHandler?, error: SslError?) {

        // Only a non-null error reaches crash tracking, wrapped as WebViewSslException; the
        // SslError failure below is emitted either way.
        error?.let { sslError ->
            crashTracking.sendNonFatalError(WebViewSslException(sslError))
        }

        Timber.tag(logTag).w(buildSslErrorLogText(error))
        onReceivedError(WebViewFailure.SslError)

    }

    /**
     * Picks the fullest text the WebView can supply: code and description, either one alone, or a
     * fixed message when neither can be read.
     */
    private fun buildErrorLogText(error: WebResourceErrorCompat): String =
        if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE") &&
            WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION")
        ) {
            val errorText = "${error.errorCode} – ${error.description}"
            "Received error for main frame: $errorText"
        } else if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_CODE")) {
            "Received error for main frame: ${error.errorCode}"
        } else if (WebViewFeature.isFeatureSupported("WEB_RESOURCE_ERROR_GET_DESCRIPTION")) {
            "Received error for main frame: ${error.description}"
        } else "Received null error for main frame"

    /**
     * A null code matches no branch and falls through to else. For example, ERROR_HOST_LOOKUP
     * while offline yields NetworkConnection.
     */
    private fun failureFromErrorCode(errorCode: Int?): WebViewFailure = when(errorCode) {
        // A too-many-requests error is reported as if the server had answered with HTTP 429.
        ERROR_TOO_MANY_REQUESTS -> { WebViewFailure.HttpError(429) }
        ERROR_UNSAFE_RESOURCE -> WebViewFailure.SslError // Report unsafe sites as SSL errors
        ERROR_FAILED_SSL_HANDSHAKE -> WebViewFailure.SslError
        ERROR_REDIRECT_LOOP -> WebViewFailure.Server
        ERROR_CONNECT,
        ERROR_IO,
        ERROR_TIMEOUT,
        ERROR_HOST_LOOKUP,
        ERROR_PROXY_AUTHENTICATION,
        ERROR_BAD_URL -> { WebViewFailure.NetworkConnection }
        // These are reported as Unknown without a retry; unlisted codes and a null code offer
        // one.
        ERROR_AUTHENTICATION,
        ERROR_FILE,
        ERROR_FILE_NOT_FOUND,
        ERROR_UNSUPPORTED_AUTH_SCHEME,
        ERROR_UNSUPPORTED_SCHEME -> { WebViewFailure.Unknown() }
        // This explicit branch gives the same result as else; both offer a retry.
        ERROR_UNKNOWN -> { WebViewFailure.Unknown(retryShouldBeOffered = true) }
        else -> { WebViewFailure.Unknown(retryShouldBeOffered = true) }
    }

    private fun buildHttpErrorLogText(errorResponse: WebResourceResponse?): String =
        if (errorResponse != null) {
            val errorText = "${errorResponse.statusCode} ${errorResponse.reasonPhrase}"
            "Received HTTP error for main frame: $errorText"
        } else "Received HTTP error for main frame with null errorResponse"

    private fun buildSslErrorLogText(sslError: SslError?): String =
        if (sslError != null) {
            "Received SSL error: \n$sslError"
        } else "Received SSL error with null sslError"

    /**
     * IOException subclass that lets an SSL failure go to crash tracking as a throwable whose
     * message carries the SslError text.
     */
    class WebViewSslException(sslError: SslError) : IOException("android.net.http.SslError: $sslError")
}
