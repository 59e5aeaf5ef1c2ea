/*
 * Events a WebView screen reacts to: none pending, or reload the site.
 */
package com.galvelix.deichmannapp.core.presentation.webview

internal sealed interface WebViewEvent {
    object Idle : WebViewEvent

    object ReloadWebSite : WebViewEvent
}
