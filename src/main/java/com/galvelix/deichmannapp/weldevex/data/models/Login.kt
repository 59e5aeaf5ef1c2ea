/*
 * Models the predefined login event: a serializable event named Login whose nested properties
 * carry the user's cuid and a fixed type tag.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class Login (
    override val properties: LoginProperties,
) : Event.Predefined() {
    /**
     * Here and on dyType, this writes the constant into the output even though default values are
     * skipped otherwise.
     */
    @EncodeDefault
    override val name: String = "Login"

    @Serializable
    data class LoginProperties(
        val cuid: String,
    ) : EventProperties.Predefined {
        @EncodeDefault
        override val dyType: String = "login-v1"

        companion object {
            /**
             * For example, from("u1") yields cuid "u1" with dyType login-v1.
             */
            fun from(userId: String): LoginProperties {
                return LoginProperties(userId)
            }
        }
    }
}
