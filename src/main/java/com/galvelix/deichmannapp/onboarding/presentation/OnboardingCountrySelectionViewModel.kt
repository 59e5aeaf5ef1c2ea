package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
import com.galvelix.deichmannapp.startup.domain.SplitInstallLanguage
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.run
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingCountrySelectionViewModel(
    private val configureShop: ConfigureShop,
    private val crashTracking: CrashTracking,
    private val tracking: Tracking,
    private val appPreferences: AppPreferences,
    private val splitInstallLanguage: SplitInstallLanguage,
) : BaseViewModel() {

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /**
     * The current screen state.
     */
    val state: StateFlow<UiState> = _state

    /**
     * With no replay, events emitted while nothing collects are lost. The 64-slot extra buffer
     * lets tryEmit succeed without suspending while collectors lag.
     */
    private val _events: MutableSharedFlow<OneTimeEvent<UiEvent>> = MutableSharedFlow(extraBufferCapacity = 64)

    /**
     * UI events to be displayed on the screen.
     */
    val events: SharedFlow<OneTimeEvent<UiEvent>> = _events.asSharedFlow()

    init {
        // The split install runs in viewModelScope, so it is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch {
            splitInstallLanguage.run()
        }
    }

    /**
     * Data structure representing the UI state of the onboarding screen.
     * @param isShopConfigurationRunning if true, the shop configuration is running right now.
     */
    data class UiState(
        val isShopConfigurationRunning: Boolean = false,
    )

    /**
     * Data structure representing events to be dispatched to the UI.
     */
    sealed class UiEvent {

        /**
         * The country switch completed.
         */
        object CountrySwitchCompleted : UiEvent()

        /**
         * An error occurred.
         * @param failure the cause of failure.
         */
        data class CountrySwitchFailed(val failure: Failure) : UiEvent()
    }

    private suspend fun configureShopAndMarkSwitchCompleted() {
        _state.update { it.copy(isShopConfigurationRunning = true) }
        configureShop.run().onRight {
            // The running flag is cleared before tracking and dispatching so the UI never sees a
            // completion event while still marked busy.
            _state.update { it.copy(isShopConfigurationRunning = false) }
            tracking.trackEvent { TrackingEvent.CountrySwitchCompleted }
            dispatchEvent(UiEvent.CountrySwitchCompleted)
        }.onLeft { failure ->
            _state.update { it.copy(isShopConfigurationRunning = false) }
            // Wraps the failure so the non-fatal report keeps the original throwable as its cause,
            // with the failure's text in the message.
            val throwable = Exception("Failure configuring shop: $failure", failure.throwable)
            logW { throwable.message }
            crashTracking.sendNonFatalError(throwable)
            // these failures are treated as if the switch completed
            if (failure is ConfigureShopFailure.ErrorDuringAppStartReInit ||
                failure is ConfigureShopFailure.NoSelectedShop
            ) {
                markSwitchCompleted()
            } else if (failure is Failure.NetworkConnection) {
                markSwitchCompleted()
            } else {
                dispatchEvent(UiEvent.CountrySwitchFailed(failure))
            }
        }
    }

    private fun dispatchEvent(uiEvent: UiEvent) {
        // tryEmit returns false only when the buffer is full. The event is then dropped and only
        // logged.
        if (!_events.tryEmit(OneTimeEvent(uiEvent))) {
            logE { uiEvent.toString() }
        }
    }

    /**
     * Fallback paths send the same completion event but skip tracking the country switch.
     */
    private fun markSwitchCompleted() {
        dispatchEvent(UiEvent.CountrySwitchCompleted)
    }

    /**
     * Called when a country is selected by the user.
     * @param isSelectedCountryNewCountry if true, the selected country differs from the current shop country
     */
    fun onCountrySelected(isSelectedCountryNewCountry: Boolean) {
        viewModelScope.launch {
            // Re-picking the current country skips reconfiguration only once setup has completed.
            // Otherwise the shop is configured even for the same country.
            if (!isSelectedCountryNewCountry && appPreferences.countrySetupCompleted.get()) {
                // no country change and setup already completed: mark the switch completed right away
                // without re-initialising the shop
                markSwitchCompleted()
            } else {
                configureShopAndMarkSwitchCompleted()
            }
        }
    }
}

/** Logs the lazily built message as a warning. */
private inline fun logW(message: () -> String?) = timber.log.Timber.w(message())

/** Logs the lazily built message as an error. */
private inline fun logE(message: () -> String?) = timber.log.Timber.e(message())
