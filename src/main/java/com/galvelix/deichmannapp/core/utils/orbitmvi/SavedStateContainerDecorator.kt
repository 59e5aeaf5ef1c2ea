/*
 * Wraps an Orbit container so each state is written to a SavedStateHandle under a given key,
 * delegating everything else to the wrapped container. Saving happens while stateFlow is
 * collected, so only states seen by its collectors are stored.
 */
package com.galvelix.deichmannapp.core.utils.orbitmvi

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerDecorator
import org.orbitmvi.orbit.RealSettings
import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.syntax.ContainerContext

@OptIn(OrbitInternal::class)
class SavedStateContainerDecorator<STATE : Any, SIDE_EFFECT : Any>(
    override val actual: Container<STATE, SIDE_EFFECT>,
    private val savedStateHandle: SavedStateHandle,
    private val savedStateKey: String
) : ContainerDecorator<STATE, SIDE_EFFECT>, Container<STATE, SIDE_EFFECT> by actual {

    override val settings: RealSettings
        get() = actual.settings

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = actual.sideEffectFlow

    // Every emitted state is written to the saved state handle
    override val stateFlow: StateFlow<STATE> by lazy {
        // Lazy so one wrapping flow is created per decorator rather than one per access.
        actual.stateFlow.onEach { savedStateHandle[savedStateKey] = it }
    }

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) =
        actual.orbit(orbitIntent)
}
