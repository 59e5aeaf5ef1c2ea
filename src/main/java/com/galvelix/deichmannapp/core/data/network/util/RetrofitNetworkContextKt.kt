@file:JvmName("RetrofitNetworkContextKt")

package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.exception.Failure
import either.Either
import either.ErrorResult
import either.Success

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
