/*
 * Runs shop configuration behind a transition splash, then either opens the mini onboarding or
 * reports the failure. onInit launches a coroutine that sets the running flag in the state flow
 * and awaits configureShop. On success it dispatches a MiniOnboarding route built from the stored
 * shop acronym and language. On failure it logs the failure, sends a non-fatal report and clears
 * the flag, then either still routes to mini onboarding or emits a ConfigureShopFailed event. Back
 * presses become a UserNavigateBack event on the same event flow.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection

import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.library.core.enums.Language
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dispatchRoute comes from the RouteEmitter delegate built on the injected router.
 */
class TransitionSplashViewModel(
    private val configureShop: ConfigureShop,
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _state: MutableStateFlow<TransitionSplashUiState> =
        MutableStateFlow(TransitionSplashUiState())
    val state: StateFlow<TransitionSplashUiState> = _state

    /**
     * The extra buffer of 64 lets tryEmit return at once while collectors lag; once that buffer is
     * full, tryEmit returns false and the event is lost. With replay at zero, events sent while
     * nothing collects are not kept.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<TransitionSplashUiEvent>>(
        extraBufferCapacity = 64
    )
    val events: SharedFlow<OneTimeEvent<TransitionSplashUiEvent>> = _events.asSharedFlow()
    /**
     * The Boolean result of tryEmit is ignored.
     */
    private fun dispatchEvent(event: TransitionSplashUiEvent) {
        _events.tryEmit(OneTimeEvent(event))
    }

    /**
     * Only the failure path resets the flag, so after a successful configuration it stays true.
     */
    data class TransitionSplashUiState(
        val isShopConfigurationRunning: Boolean = false
    )

    sealed interface TransitionSplashUiEvent {
        data class ConfigureShopFailed(val failure: Failure) : TransitionSplashUiEvent
        object UserNavigateBack : TransitionSplashUiEvent
    }

    private fun showMiniOnboarding(
        appSupportedAcronym: AppSupportedAcronym?,
        language: Language?
    ) {
        dispatchRoute(
            MyAccountRoute.MiniOnboarding(
                appSupportedAcronym,
                language
            )
        )
    }

    fun onBackPressed() {
        viewModelScope.launch {
            dispatchEvent(TransitionSplashUiEvent.UserNavigateBack)
        }
    }

    fun onInit() {
        viewModelScope.launch {
            _state.update { it.copy(isShopConfigurationRunning = true) }
            val result = configureShop.run(Unit)
            if (result is Right) {
                showMiniOnboarding(
                    appPreferences.selectedShopAcronym.get(),
                    appPreferences.selectedShopLanguage.get()
                )
            }
            if (result is Left) {
                val failure = result.value
                val message = "Failure configuring shop: $failure"
                Timber.i(failure.throwable, message)
                crashTracking.sendNonFatalError(
                    Exception(message, failure.throwable)
                )
                _state.update { it.copy(isShopConfigurationRunning = false) }
                // These two failure kinds fall back to mini onboarding with whatever acronym and
                // language are stored, which may be null. Every other failure goes to the UI as
                // ConfigureShopFailed.
                if (
                    failure is ConfigureShopFailure.ErrorDuringAppStartReInit ||
                    failure is ConfigureShopFailure.NoSelectedShop
                ) {
                    showMiniOnboarding(
                        appPreferences.selectedShopAcronym.get(),
                        appPreferences.selectedShopLanguage.get()
                    )
                } else {
                    dispatchEvent(TransitionSplashUiEvent.ConfigureShopFailed(failure))
                }
            }
        }
    }
}
