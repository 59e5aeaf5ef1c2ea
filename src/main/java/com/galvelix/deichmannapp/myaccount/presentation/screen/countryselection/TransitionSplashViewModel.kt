/*
 * Runs shop configuration behind a splash screen and then decides where the user goes next. onInit
 * sets the running flag in state and waits for ConfigureShop to finish. On success it routes to
 * the mini onboarding for the stored shop acronym. On failure it logs and reports the error,
 * clears the flag, and then either still routes to onboarding or sends a one-time failure event to
 * the screen. Back presses are also sent as one-time events, and navigation goes through the
 * Router by way of the delegated RouteEmitter.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import arrow.core.Either.Left as ResultError
import arrow.core.Either.Right as ResultSuccess

@HiltViewModel
class TransitionSplashViewModel @Inject constructor(
    private val configureShop: ConfigureShop,
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
    router: Router,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * The flag is true from the start of onInit until a failure clears it; on success it stays
     * true while navigation takes over.
     */
    data class TransitionSplashUiState(
        val isShopConfigurationRunning: Boolean = false,
    )

    /**
     * One-time events the screen collects; each is wrapped in OneTimeEvent when emitted.
     */
    sealed interface TransitionSplashUiEvent {
        object UserNavigateBack : TransitionSplashUiEvent
        data class ConfigureShopFailed(val failure: Failure) : TransitionSplashUiEvent
    }

    private val _state = MutableStateFlow(TransitionSplashUiState())
    val state: StateFlow<TransitionSplashUiState>
        get() = _state

    /**
     * The 64-slot buffer lets tryEmit in dispatchEvent finish without suspending while collectors
     * lag; with no replay, events emitted before a collector subscribes are not delivered to it.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<TransitionSplashUiEvent>>(
        extraBufferCapacity = 64,
    )
    val events: SharedFlow<OneTimeEvent<TransitionSplashUiEvent>> = _events.asSharedFlow()

    /**
     * Wraps the event and emits it without suspending; the Boolean returned by tryEmit is not
     * checked.
     */
    private fun dispatchEvent(event: TransitionSplashUiEvent) {
        _events.tryEmit(OneTimeEvent(event))
    }

    fun onBackPressed() {
        viewModelScope.launch {
            dispatchEvent(TransitionSplashUiEvent.UserNavigateBack)
        }
    }

    /**
     * Each call launches a new configuration run, so the screen is expected to call this once when
     * it starts.
     */
    fun onInit() {
        viewModelScope.launch {
            _state.update { it.copy(isShopConfigurationRunning = true) }
            // Suspends until ConfigureShop finishes and returns an Either: a Failure on the left,
            // success on the right.
            val result = configureShop.run(Unit)
            if (result is ResultSuccess) {
                // Reads the shop acronym saved in preferences once configuration has finished and
                // routes to the mini onboarding for that shop.
                showMiniOnboarding(appPreferences.selectedShopAcronym.get() as AppSupportedAcronym)
            }
            if (result is ResultError) {
                val failure = result.value
                // Every failure is logged and reported as a non-fatal error before the route is
                // chosen, including the cases that still go on to onboarding.
                val errorMessage = "Failure configuring shop: $failure"
                Timber.e(failure.throwable, errorMessage)
                crashTracking.sendNonFatalError(Exception(errorMessage, failure.throwable))
                _state.update { it.copy(isShopConfigurationRunning = false) }
                // A re-init error or a missing selected shop does not stop the flow, because the
                // user still reaches the mini onboarding. Any other failure is passed to the
                // screen as ConfigureShopFailed.
                when (failure) {
                    is ConfigureShopFailure.ErrorDuringAppStartReInit,
                    is ConfigureShopFailure.NoSelectedShop,
                    -> {
                        showMiniOnboarding(appPreferences.selectedShopAcronym.get() as AppSupportedAcronym)
                    }

                    else -> {
                        dispatchEvent(TransitionSplashUiEvent.ConfigureShopFailed(failure))
                    }
                }
            }
        }
    }

    private fun showMiniOnboarding(appSupportedAcronym: AppSupportedAcronym) {
        dispatchRoute(MyAccountRoute.MiniOnboarding(appSupportedAcronym))
    }
}
