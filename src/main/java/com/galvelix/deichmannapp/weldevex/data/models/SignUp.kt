/*
 * Describes a predefined sign-up event that always serializes the fixed name Sign Up, along with
 * properties holding a user id and a fixed type tag.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@Serializable
data class SignUp(
    override val properties: SignUpProperties
) : Event.Predefined() {

    @EncodeDefault
    override val name: String = "Sign Up"

    @Serializable
    data class SignUpProperties(
        val cuid: String
    ) : EventProperties.Predefined {
        /**
         * EncodeDefault keeps this constant in the output, because kotlinx serialization omits
         * default values unless told otherwise.
         */
        @EncodeDefault
        override val dyType: String = "signup-v1"

        companion object {
            fun from(userId: String): SignUpProperties = SignUpProperties(userId)
        }
    }
}
