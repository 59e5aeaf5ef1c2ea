package com.galvelix.deichmannapp.myaccount.presentation.webview.model

/**
 * Represents the various states of the my account web view.
 */
sealed class MyAccountWebViewScreenState {

    /**
     * A state that indicates that its content is currently loading.
     */
    object Loading: MyAccountWebViewScreenState()

    /**
     * A state that indicates that the URL is being loaded.
     * @property myAccountUrl The http url to be loaded.
     * @property httpHeaders The HTTP headers to be used on the URL load.
     */
    data class WebViewLoading(val myAccountUrl: String, val httpHeaders: Map<String, String>):
        MyAccountWebViewScreenState()

    /**
     * A state that indicates that its content is ready to be used.
     */
    object WebView: MyAccountWebViewScreenState()

    /**
     * A state that indicates that an error occurred.
     * @property myAccountWebViewFailure The failure that occurred.
     */
    data class Error(val myAccountWebViewFailure: MyAccountWebViewFailure) :
        MyAccountWebViewScreenState()
}
