/*
 * Holds either no value yet (the Uninitialised singleton) or a set value, with helpers to fold,
 * read, map or peek at it.
 */
package com.galvelix.deichmannapp.core.utils

sealed class Initialisable<out T> {
    object Uninitialised : Initialisable<Nothing>()
    data class Initialised<out T>(val value: T) : Initialisable<T>()

    fun <R> fold(ifInitialised: (T) -> R, ifUninitialised: () -> R): R =
        when (this) {
            is Uninitialised -> ifUninitialised()
            is Initialised -> ifInitialised(value)
        }

    fun getOrElse(f: () -> @UnsafeVariance T): T =
        when (this) {
            is Uninitialised -> f()
            is Initialised -> value
        }

    fun getOrNull(): T? =
        when (this) {
            is Uninitialised -> null
            is Initialised -> value
        }

    /**
     * Uninitialised is returned as is, which type-checks because it is an Initialisable<Nothing>.
     */
    fun <R> map(f: (T) -> R): Initialisable<R> =
        when (this) {
            is Uninitialised -> this
            is Initialised -> Initialised(f(value))
        }

    fun requireInitialisedValue(): T =
        when (this) {
            is Uninitialised -> throw IllegalStateException("Required value was not initialised.")
            is Initialised -> value
        }

    inline fun tap(f: (T) -> Unit): Initialisable<T> {
        if (this is Initialised) f(this.value)
        return this
    }
}
