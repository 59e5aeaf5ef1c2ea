package com.galvelix.sdk.models

/**
 * Identifier with an empty [Undefined] value
 */
@JvmInline
value class URID(override val value: String) : Identifier {

    companion object {
        /**
         * Shared placeholder; value class equality means any URID with this same value equals it.
         */
        val Undefined: URID = URID("")
    }
}
