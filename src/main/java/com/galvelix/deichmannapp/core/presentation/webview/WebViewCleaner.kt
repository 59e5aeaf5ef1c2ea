/*
 * Contract for wiping stored WebView data, suspending so that implementations can change threads.
 */
package com.galvelix.deichmannapp.core.presentation.webview

interface WebViewCleaner {
    suspend fun cleanWebView()
}
