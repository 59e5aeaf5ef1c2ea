/*
 * Zero-cost wrapper giving a String the Identifier type, with a shared Undefined instance in its
 * companion.
 */
package com.galvelix.sdk.models

@Suppress("unused")
@JvmInline
value class MURID(override val value: String) : Identifier {
    @Suppress("unused")
    companion object {
        val Undefined = MURID("")
    }
}
