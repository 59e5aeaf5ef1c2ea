/*
 * Screen states of a web view: loading, a successfully shown page, or an error carrying its
 * failure.
 */
package com.galvelix.deichmannapp.core.presentation.webview

sealed class WebViewScreenState {
    object Loading : WebViewScreenState()

    object SuccessPage : WebViewScreenState()

    data class Error(val webViewFailure: WebViewFailure) : WebViewScreenState()
}
