/*
 * Drives the account page in a web view. Once init is called, it watches the login state, asks the
 * SDK for the account URL and headers whenever the user is logged in, and publishes screen states
 * as LiveData. The web view layer reports back through onWebPageFinished and
 * onWebViewReceivedError, which move the state to WebView or Error. Reload requests go out as a
 * separate event stream. Close and external links leave the screen through routes dispatched by
 * the delegated RouterRouteEmitter.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.presentation.webview.WebViewCleaner
import com.galvelix.deichmannapp.core.presentation.webview.WebViewFailure
import com.galvelix.deichmannapp.core.presentation.webview.WebViewRoute
import com.galvelix.deichmannapp.weldevex.data.WeldeVexProvider
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewEvent
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewFailure
import com.galvelix.deichmannapp.myaccount.presentation.webview.model.MyAccountWebViewScreenState
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.MyAccountWeldeVexParameter
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right

class MyAccountWebViewViewModel(
    private val appPreferences: AppPreferences,
    private val galvelixSDK: GalvelixSDK,
    private val weldeVexProvider: WeldeVexProvider,
    private val loginStatusHolder: LoginStatusHolder,
    private val webViewCleaner: WebViewCleaner,
    router: Router,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Holds no value until init runs loadMyAccount, so observers receive nothing before then.
     */
    private val _myAccountScreenState: MutableLiveData<MyAccountWebViewScreenState> = MutableLiveData()
    val myAccountScreenState: LiveData<MyAccountWebViewScreenState> = _myAccountScreenState

    private val _myAccountEvents: MutableLiveData<OneTimeEvent<MyAccountWebViewEvent>> = MutableLiveData()
    val myAccountEvents: LiveData<OneTimeEvent<MyAccountWebViewEvent>> = _myAccountEvents

    /**
     * Each call launches another collector of the URL flow, which runs until viewModelScope is
     * cancelled when the ViewModel is cleared.
     */
    fun init() {
        loadMyAccount()
    }

    fun onCloseSelected() {
        dispatchRoute(WebViewRoute.Close)
    }

    fun onOpenUrl(url: String) {
        val parsedUri: Uri = Uri.parse(url)
        dispatchRoute(Route.SystemRoute.OpenUrl(parsedUri))
    }

    /**
     * The URL flow is not queried again here; only the Loading state and the ReloadWebSite event
     * are published, so the URL already handed to the web view is reused.
     */
    fun onReloadClicked() {
        _myAccountScreenState.value = MyAccountWebViewScreenState.Loading
        _myAccountEvents.value = OneTimeEvent(MyAccountWebViewEvent.ReloadWebSite)
    }

    fun onWebPageFinished() {
        // An Error set by onWebViewReceivedError before the page finishes stays on screen; only a
        // non-error state, such as WebViewLoading or Loading, moves to WebView.
        if (_myAccountScreenState.value !is MyAccountWebViewScreenState.Error) {
            _myAccountScreenState.value = MyAccountWebViewScreenState.WebView
        }
    }

    fun onWebViewReceivedError(webViewFailure: WebViewFailure) {
        setError(MyAccountWebViewFailure.WebViewFailure(webViewFailure))
    }

    private fun loadMyAccount() {
        viewModelScope.launch {
            _myAccountScreenState.value = MyAccountWebViewScreenState.Loading
            // Only logged-in auth states produce emissions, so after a logout the last screen
            // state stays until a later login emits a new URL or null.
            myAccountUrlFlow().collect { url ->
                Timber.d(url?.url)
                // The cleaner runs on every emission before the new state is set, including when
                // the URL is null and the screen goes to Error.
                webViewCleaner.cleanWebView()
                url?.let {
                    _myAccountScreenState.value =
                        MyAccountWebViewScreenState.WebViewLoading(
                            myAccountUrl = it.url,
                            httpHeaders = it.headers,
                        )
                } ?: setError(MyAccountWebViewFailure.MyAccountUrlNotCreatable)
            }
        }
    }

    // Emits the account URL only for logged-in users; failed lookups emit null.
    private fun myAccountUrlFlow(): Flow<MyAccountUrl?> =
        loginStatusHolder.authStateFlow
            .transformLatest { state ->
                if (state is AuthState.LoggedIn) {
                    // Session and user ids are read anew on each LoggedIn emission, and
                    // transformLatest cancels a lookup still running when the auth state changes
                    // again.
                    val dySessionId = weldeVexProvider.sessionId
                    val dyUserId = weldeVexProvider.userId
                    val dyParameter =
                        MyAccountWeldeVexParameter(
                            userId = dyUserId,
                            sessionId = dySessionId,
                        )
                    // The tracking preference is read at lookup time, so a change only takes
                    // effect on the next LoggedIn emission, not on reload.
                    val myAccountParameter =
                        MyAccountParameter(
                            isTrackingEnabled = appPreferences.isTrackingEnabled.get(),
                            weldeVexParameter = dyParameter,
                        )
                    // A failed lookup emits null, so the screen shows MyAccountUrlNotCreatable
                    // rather than keeping its previous state; a null URL from a successful lookup
                    // reaches the same error.
                    when (val result = galvelixSDK.getMyAccountUrl(myAccountParameter)) {
                        is Right -> Right(emit(result.value))
                        is Left -> emit(null)
                    }
                }
            }

    /**
     * Both failure paths end here as an Error state: a URL that could not be created, and a web
     * view load error.
     */
    private fun setError(failure: MyAccountWebViewFailure) {
        _myAccountScreenState.value = MyAccountWebViewScreenState.Error(failure)
    }
}
