@file:JvmName("RetrofitNetworkContextKt")

package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success

/**
 * Runs apiCall and wraps its result in Either; any caught failure is routed through errorHandler
 * with the optional feature mapper, so callers get ErrorResult instead of an exception.
 */
fun <T> RetrofitNetworkContext.callRetrofitApiCatching(
    featureFailureMapper: FeatureFailureMapper<Throwable>? = null,
    apiCall: () -> T,
): Either<Failure, T> = runCatchingEither(apiCall)
    .fold(
        onFailure = { error ->
            ErrorResult(
                errorHandler.handle(
                    errorInformation = error,
                    featureFailureMapper = featureFailureMapper
                )
            )
        },
        onSuccess = { value -> Success(value) }
    )
