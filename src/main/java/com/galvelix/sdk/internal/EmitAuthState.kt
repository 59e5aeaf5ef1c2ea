package com.galvelix.sdk.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.AuthState

/**
 * Emits the auth states of the given delegation, printing each one, or a single
 * [AuthState.NotConfigured] when there is no delegation.
 */
internal suspend fun FlowCollector<AuthState>.emitAuthState(
  delegation: Delegation?,
) {
  // With no delegation the flow ends after emitting NotConfigured once; otherwise it mirrors
  // authStateFlow for as long as that flow runs.
  val source: Flow<AuthState> = if (delegation == null) {
    flowOf(AuthState.NotConfigured)
  } else {
    delegation.getAuthStateFlow().onEach { state ->
      println("AuthState: " + state.javaClass.simpleName + " (" + delegation.getPlatform() + ")")
    }
  }
  // emitAll suspends the collector until the source completes.
  emitAll(source)
}
