package com.galvelix.occ.bridge.android.core.interactor

import kotlinx.coroutines.flow.Flow

/**
 * A use case that streams plain values of [V].
 */
interface BaseFlowInteractor<out V, in P> {
    fun run(params: P): Flow<V>
}

/**
 * Lets use cases without parameters be called as run() instead of run(Unit).
 */
fun <V> BaseFlowInteractor<V, Unit>.run(): Flow<V> = run(Unit)
