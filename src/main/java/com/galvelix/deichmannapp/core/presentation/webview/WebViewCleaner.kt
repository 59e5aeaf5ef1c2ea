package com.galvelix.deichmannapp.core.presentation.webview

internal interface WebViewCleaner {
    suspend fun cleanWebView()
}
