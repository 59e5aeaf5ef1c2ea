/*
 * Routes a web view can emit: closing it, or product details from a deep link.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import com.galvelix.deichmannapp.core.presentation.navigation.Route

sealed class WebViewRoute : Route.AppRoute() {
    object Close : WebViewRoute()
    data class ToProductDetails(val deepLink: String) : WebViewRoute()
}
