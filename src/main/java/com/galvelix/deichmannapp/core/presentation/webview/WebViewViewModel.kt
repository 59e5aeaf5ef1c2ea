/*
 * Tracks the web view's screen state and routes URLs opened from the page through the delegated
 * route emitter. A reload resets the state to Loading and emits a reload event, and a received
 * error sets Error. A finished page turns Loading into SuccessPage but keeps an existing Error or
 * SuccessPage.
 */
package com.galvelix.deichmannapp.core.presentation.webview

import android.net.Uri
import android.os.Bundle
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebViewViewModel(router: Router) :
    BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Starts as Loading so the first finished page can become SuccessPage.
     */
    private val _webViewScreenState = MutableStateFlow<WebViewScreenState>(WebViewScreenState.Loading)
    val webViewScreenState: StateFlow<WebViewScreenState> = _webViewScreenState.asStateFlow()

    var webViewState: Bundle = Bundle()

    private val _event = MutableStateFlow<OneTimeEvent<WebViewEvent>>(OneTimeEvent(WebViewEvent.Idle))
    internal val event: StateFlow<OneTimeEvent<WebViewEvent>> = _event

    /**
     * Product detail deep links are routed inside the app, any other url is opened externally.
     */
    fun onOpenUrl(url: String) {
        when {
            url.startsWith(PRODUCT_DETAIL_DEEP_LINK_ID) -> dispatchRoute(WebViewRoute.ToProductDetails(url))
            else -> dispatchRoute(Route.SystemRoute.OpenUrl(Uri.parse(url)))
        }
    }

    fun onReloadClicked() {
        // Without this reset, the early return in onWebPageFinished would keep a previous
        // SuccessPage after the reload.
        _webViewScreenState.value = WebViewScreenState.Loading
        _event.value = OneTimeEvent(WebViewEvent.ReloadWebSite)
    }

    fun onWebPageFinished() {
        // Later finish callbacks are ignored until a reload resets the state to Loading.
        if (_webViewScreenState.value is WebViewScreenState.SuccessPage) return
        _webViewScreenState.value =
            if (_webViewScreenState.value is WebViewScreenState.Error)
                // An error reported before the page finished stays, with the same failure.
                WebViewScreenState.Error(
                    (webViewScreenState.value as WebViewScreenState.Error).webViewFailure,
                ) else
                WebViewScreenState.SuccessPage
    }

    fun onWebPageReceivedError(webViewFailure: WebViewFailure) {
        _webViewScreenState.value = WebViewScreenState.Error(webViewFailure)
    }

    companion object {
        private const val PRODUCT_DETAIL_DEEP_LINK_ID = "pdp"
    }
}
