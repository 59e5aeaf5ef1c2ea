/*
 * Tells an explicitly given value, which may itself be null, apart from no value at all;
 * specifiedOrElse returns the value or calls the fallback.
 */
package com.galvelix.deichmannapp.core.utils

sealed class Specifiable<out T> {
    object Unspecified : Specifiable<Nothing>() {
        override fun toString(): String = "Unspecified"
    }
    data class Specified<out T>(val value: T): Specifiable<T>()

    fun specifiedOrElse(orElse: () -> @UnsafeVariance T): @UnsafeVariance T = when(this) {
        is Unspecified -> orElse()
        is Specified -> this.value
    }
}
