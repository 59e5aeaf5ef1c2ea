/*
 * Splits event payloads into sealed custom and predefined kinds for serialization.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * Properties for either [Event.Predefined] or [Event.Custom]
 */
@Serializable
sealed interface EventProperties {

    @Serializable
    sealed interface Custom : EventProperties

    @Serializable
    sealed interface Predefined : EventProperties {
        /**
         * Every predefined payload must supply this type string.
         */
        val dyType: String
    }
}
