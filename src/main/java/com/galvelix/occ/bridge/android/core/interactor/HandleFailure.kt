package com.galvelix.occ.bridge.android.core.interactor

import arrow.core.Either
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [failure] as the stream's error result, e.g. from a `catch {}` of a [FlowInteractor] flow.
 */
suspend fun <T> FlowCollector<Either<Failure, T>>.handleFailure(failure: Failure) = emit(Either.Left(failure))
