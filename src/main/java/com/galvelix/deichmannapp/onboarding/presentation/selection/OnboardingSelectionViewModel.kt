/*
 * Finishes the onboarding selection step by emitting completion events to the UI, running shop
 * configuration first when a client choice needs it. While configuration runs, `state` carries a
 * running flag that is raised before the suspending call and cleared on both outcomes. Client
 * results go out through `events`, which replays the latest event to late collectors. Language
 * results go out through `languageEvents`, which has no replay. Configuration failures are logged
 * and sent to crash tracking, but several failure kinds still end as a completed switch.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.startup.domain.ConfigureShop
import com.galvelix.deichmannapp.startup.domain.ConfigureShopFailure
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
import timber.log.Timber

class OnboardingSelectionViewModel(
  private val configureShop: ConfigureShop,
  private val crashTracking: CrashTracking,
  private val tracking: Tracking,
  private val appPreferences: AppPreferences,
) : BaseViewModel() {

  // region Ui State
  data class UiState(
    val isShopConfigurationRunning: Boolean = false
  )
  // endregion Ui State

  private val _state = MutableStateFlow(UiState())
  val state: StateFlow<UiState> = _state

  sealed class UiEvent {
    data object ClientSwitchCompleted : UiEvent()

    /**
     * Only produced for configuration failures that fall through to the `else` branch in
     * `configureShopAndMarkSwitchCompleted`.
     */
    data class ClientSwitchFailed(val failure: Failure) : UiEvent()
  }

  sealed class UiLanguageEvent {
    data object LanguageSwitchCompleted : UiLanguageEvent()

    data class LanguageSwitchFailed(val failure: Failure) : UiLanguageEvent()
  }

  /**
   * The latest event is replayed to a collector that subscribes later; OneTimeEvent keeps it from
   * being consumed twice. The 64-slot buffer lets tryEmit succeed from non-suspending code;
   * if the buffer is full, the event is dropped and only logged.
   */
  private val _events = MutableSharedFlow<OneTimeEvent<UiEvent>>(replay = 1, extraBufferCapacity = 64)
  val events: SharedFlow<OneTimeEvent<UiEvent>> = _events.asSharedFlow()

  /**
   * With no replay, a language event emitted while nothing is collecting is not kept for a later
   * collector.
   */
  private val _languageEvents = MutableSharedFlow<OneTimeEvent<UiLanguageEvent>>(extraBufferCapacity = 64)
  val languageEvents: SharedFlow<OneTimeEvent<UiLanguageEvent>> = _languageEvents.asSharedFlow()

  private fun dispatchEvent(uiEvent: UiEvent) {
    if (!_events.tryEmit(OneTimeEvent(uiEvent))) {
      Timber.d("Missed emitting $uiEvent")
    }
  }

  private fun dispatchLanguageEvent(uiEvent: UiLanguageEvent) {
    if (!_languageEvents.tryEmit(OneTimeEvent(uiEvent))) {
      Timber.d("Missed emitting $uiEvent")
    }
  }

  /**
   * The work runs in viewModelScope, so it is cancelled if the view model is cleared while
   * configuration is still suspended.
   */
  fun setClientAndComplete(isSelectedClientNewClient: Boolean) {
    viewModelScope.launch {
      // Configuration is skipped only when the same client is kept and country setup is already
      // recorded. A new client, or a missing setup flag, always goes through `configureShop`.
      if (!isSelectedClientNewClient && appPreferences.countrySetupCompleted.get()) {
        markSwitchCompleted()
      } else {
        configureShopAndMarkSwitchCompleted()
      }
    }
  }

  /**
   * No work is done here; completion is reported immediately.
   */
  fun setLanguageAndComplete() {
    dispatchLanguageEvent(UiLanguageEvent.LanguageSwitchCompleted)
  }

  private fun markSwitchCompleted() {
    dispatchEvent(UiEvent.ClientSwitchCompleted)
  }

  private suspend fun configureShopAndMarkSwitchCompleted() {
    _state.update { it.copy(isShopConfigurationRunning = true) }
    // The left branch handles a `Failure` and the right branch handles success. Both clear the
    // running flag before dispatching, so the UI never sees the flag still set after an event.
    configureShop.run().fold(
      ifLeft = { failure ->
        _state.update { it.copy(isShopConfigurationRunning = false) }

        val message = "Failure configuring shop: $failure"
        Timber.i(failure.throwable, message)
        crashTracking.sendNonFatalError(Exception(message, failure.throwable))

        when (failure) {
          is ConfigureShopFailure.ErrorDuringAppStartReInit,
          is ConfigureShopFailure.NoSelectedShop -> dispatchEvent(UiEvent.ClientSwitchCompleted)
          is Failure.NetworkConnection -> dispatchEvent(UiEvent.ClientSwitchCompleted)
          else -> {
            // This branch is reached by any failure other than `ErrorDuringAppStartReInit`,
            // `NoSelectedShop` and `NetworkConnection`, which are all still reported as
            // `ClientSwitchCompleted`.
            dispatchEvent(UiEvent.ClientSwitchFailed(failure))
          }
        }
      },
      ifRight = {
        _state.update { it.copy(isShopConfigurationRunning = false) }
        tracking.trackEvent { TrackingEvent.CountrySwitchCompleted }
        dispatchEvent(UiEvent.ClientSwitchCompleted)
      }
    )
  }
}
