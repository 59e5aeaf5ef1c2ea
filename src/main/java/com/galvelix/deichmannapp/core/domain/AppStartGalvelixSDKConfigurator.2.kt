package com.galvelix.deichmannapp.core.domain

import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Cancelled
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Configured
import com.galvelix.deichmannapp.core.domain.AppStartGalvelixSDKConfigurator.State.Unconfigured
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Suspends until the state is Configured or Cancelled and returns Configured or null. It also
 * returns null if the flow completes without reaching either state.
 */
suspend fun AppStartGalvelixSDKConfigurator.awaitConfiguredOrNull(): Configured? =
    configurationState.transform { state ->
        when (state) {
            // nothing is emitted yet, so the wait goes on
            Unconfigured -> Unit
            Configured -> emit(Configured)
            // Emitting null makes firstOrNull stop here, so a cancelled configuration ends the
            // wait at once.
            Cancelled -> emit(null)
        }
    }.firstOrNull()

/**
 * Returns null when the timeout passes first, so callers can't tell a timeout from a cancellation.
 */
suspend fun AppStartGalvelixSDKConfigurator.awaitConfiguredWithTimeoutOrNull(timeout: Duration = 5.seconds): Configured? =
    withTimeoutOrNull(timeout) { awaitConfiguredOrNull() }
