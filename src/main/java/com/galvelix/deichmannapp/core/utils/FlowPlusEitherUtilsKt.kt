/*
 * Chains flows of Either, switching to a new inner flow for each Right and forwarding each Left
 * unchanged.
 */
package com.galvelix.deichmannapp.core.utils

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@kotlinx.coroutines.ExperimentalCoroutinesApi
public fun <V : kotlin.Any, T : kotlin.Any, R> Flow<Either<V, T>>.flatMapLatestEither(block: (T) -> Flow<Either<V, R>>): Flow<Either<V, R>> = transformLatest {
    // transformLatest cancels the inner flow still running when a newer upstream value arrives.
    when (it) {
        is Right<T> -> emitAll(block(it.value))
        is Left<V> -> emitAll(flowOf(Left(it.value)))
    }
}
