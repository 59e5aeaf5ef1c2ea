package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * These are the events that can be sent to WeldeVex.
 */
@Serializable
sealed interface Event {
    val name: String
    val properties: EventProperties?

    /**
     * Custom events fix their name through the constructor and accept only custom properties.
     */
    @Serializable
    sealed class Custom(override val name: String) : Event {
        abstract override val properties: EventProperties.Custom?
    }

    @Serializable
    sealed class Predefined : Event {
        abstract override val properties: EventProperties.Predefined
    }
}
