@file:JvmName("RetrofitNetworkContextKt")

package com.galvelix.deichmannapp.core.data.network.util

import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs apiCall and wraps its result in Either; any caught failure is routed through errorHandler
 * with the optional feature mapper, so callers get Left instead of an exception.
 */
fun <T> RetrofitNetworkContext.callRetrofitApiCatching(
    featureFailureMapper: FeatureFailureMapper<Throwable>? = null,
    apiCall: () -> T,
): Either<Failure, T> = runCatching(apiCall)
    .fold(
        onFailure = { error ->
            Left(
                errorHandler.handle(
                    errorInformation = error,
                    featureFailureMapper = featureFailureMapper
                )
            )
        },
        onSuccess = { value -> Right(value) }
    )

/**
 * Suspending form of [callRetrofitApiCatching] for suspend Retrofit calls: the value on success,
 * else the failure the error handler maps the exception to. Cancellation is not caught.
 */
suspend fun <T> RetrofitNetworkContext.savingCall(
    featureFailureMapper: FeatureFailureMapper<Throwable>? = null,
    apiCall: suspend () -> T,
): Either<Failure, T> = try {
    Right(apiCall())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Left(errorHandler.handle(errorInformation = e, featureFailureMapper = featureFailureMapper))
}
