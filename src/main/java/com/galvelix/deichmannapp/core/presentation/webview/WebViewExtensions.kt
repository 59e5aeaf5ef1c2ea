/*
 * Locks the WebView out of content-provider and file URLs while enabling JavaScript.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import android.annotation.SuppressLint
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.applySettings() {
    with(settings) {
        allowContentAccess = false
        allowFileAccess = false
        javaScriptEnabled = true
    }
}
