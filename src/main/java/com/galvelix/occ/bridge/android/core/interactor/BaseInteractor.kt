package com.galvelix.occ.bridge.android.core.interactor

/**
 * A use case whose result type [V] carries its own error handling.
 */
interface BaseInteractor<out V, in P> {
    suspend fun run(params: P): V
}

/**
 * Lets use cases without parameters be called as run() instead of run(Unit).
 */
suspend fun <V> BaseInteractor<V, Unit>.run(): V = run(Unit)
