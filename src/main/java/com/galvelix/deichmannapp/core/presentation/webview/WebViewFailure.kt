/*
 * Failure types reported by WebView screens, as feature failures of the shared Failure hierarchy.
 * HttpError validates its status code and derives whether a retry should be offered. Unknown
 * carries that flag directly.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class WebViewFailure : Failure.FeatureFailure() {
    object NetworkConnection : WebViewFailure()
    data class HttpError(val statusCode: Int?) : WebViewFailure() {
        init {
            // A null status is accepted as unknown. Any non-null code below 400, such as 200,
            // throws IllegalArgumentException.
            require(statusCode == null || statusCode >= 400) {
                "HTTP status $statusCode is not an error status code."
            }
        }

        val isClientError = statusCode != null && statusCode in (400..499)

        /**
         * A 404 is a client error, so no retry is offered; a 503 or a null status offers a retry.
         */
        val retryShouldBeOffered = statusCode == null || !isClientError
    }
    object SslError : WebViewFailure()
    object Server : WebViewFailure()
    data class Unknown(val retryShouldBeOffered: Boolean = false) : WebViewFailure()
}
