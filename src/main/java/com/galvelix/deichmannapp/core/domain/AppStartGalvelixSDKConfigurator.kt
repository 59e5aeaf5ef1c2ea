/*
 * Configures the external SDK at most once per instance for the shop the user picked, and
 * publishes the outcome as a state flow. configureSdk launches one job on the application scope.
 * That job reads the selected shop acronym and calls the connector. The state then becomes
 * Configured on success, Cancelled when no shop is set, or Unconfigured after a failure, which is
 * logged and reported as a non-fatal error. markConfigured sets Configured directly. The extension
 * functions suspend until the state leaves Unconfigured and return Configured or null.
 */
package com.galvelix.deichmannapp.core.domain

import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.configuration.service.ConfigurationConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Cancelled
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Configured
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Unconfigured
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class AppStartGalvelixSDKConfigurator(
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val configurationConnector: ConfigurationConnector,
    private val appPreferences: AppPreferences,
    private val crashTracking: CrashTracking,
) {

    private val _configurationState = MutableStateFlow<State>(State.Unconfigured)
    val configurationState: StateFlow<State> = _configurationState

    /**
     * Stays set after the first launch, even after a failure. Later configureSdk calls therefore
     * never start a second attempt.
     */
    private var job: Job? = null

    /**
     * Synchronized so two threads cannot both see a null job and launch twice.
     */
    @Synchronized
    fun configureSdk() {
        if (job != null) {
            return
        }
        job = applicationCoroutineScope.launch {
            Timber.d("configureSDK")
            val nextState: State = when (val shopAcronym = appPreferences.selectedShopAcronym.get()) {
                null -> State.Cancelled
                else -> when (val result = configurationConnector.configure(shopAcronym.acronym)) {
                    is Right -> State.Configured
                    is Left -> {
                        val errorMessage = "Failure configuring GalvelixSDK: ${result.value}"
                        Timber.e(result.value.throwable, errorMessage)
                        crashTracking.sendNonFatalError(Exception(errorMessage, result.value.throwable))
                        State.Unconfigured
                    }
                }
            }
            _configurationState.update {
                nextState.also { Timber.d(nextState.toString()) }
            }
        }
    }

    /**
     * Sets Configured regardless of the current state. If the launched job finishes afterwards,
     * its result replaces this value.
     */
    fun markConfigured() {
        _configurationState.update { State.Configured }
    }

    sealed interface State {
        object Unconfigured : State
        object Cancelled : State
        object Configured : State
    }
}

/**
 * A StateFlow never completes, so this suspends until the state is Configured or Cancelled. It
 * returns Configured for the first and null for the second.
 */
suspend fun AppStartGalvelixSDKConfigurator.awaitConfiguredOrNull(): Configured? =
    configurationState.transform { state ->
        when (state) {
            // nothing is emitted yet, so the wait goes on
            Unconfigured -> Unit
            Configured -> emit(Configured)
            Cancelled -> emit(null)
        }
    }.firstOrNull()

/**
 * Returns null both on timeout and on Cancelled, so callers cannot tell the two apart.
 */
suspend fun AppStartGalvelixSDKConfigurator.awaitConfiguredWithTimeoutOrNull(timeout: Duration = 5.seconds): Configured? =
    withTimeoutOrNull(timeout) { awaitConfiguredOrNull() }
