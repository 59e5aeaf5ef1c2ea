/*
 * Custom event with a fixed name; its properties start as null and can be assigned later.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
class AppUser : Event.Custom(NAME) {
    companion object {
        private const val NAME = "App User"
    }
    override var properties: EventProperties.Custom? = null
}
