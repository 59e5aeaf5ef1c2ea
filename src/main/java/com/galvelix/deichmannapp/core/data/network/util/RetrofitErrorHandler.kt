/*
 * Turns a Throwable from a Retrofit call into a Failure. Connectivity is checked first: with no
 * network, every error becomes NetworkConnection, whatever its type and whether or not a mapper is
 * given. With a network, the optional feature mapper is tried first, and a null result falls
 * through to mapping by exception type.
 */
package com.galvelix.deichmannapp.core.data.network.util

import kotlinx.coroutines.TimeoutCancellationException
import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper
import com.galvelix.occ.bridge.android.core.exception.Failure
import java.io.IOException
import retrofit2.HttpException

class RetrofitErrorHandler(
    private val networkAvailabilityHelper: NetworkAvailabilityHelper,
) : ErrorHandler<Throwable> {

    override fun handle(
        errorInformation: Throwable,
        featureFailureMapper: FeatureFailureMapper<Throwable>?,
    ): Failure = if (networkAvailabilityHelper.isNetworkAvailable()) {
        // A non-null mapper result wins; a mapper that returns null for an HttpException with code
        // 404 leaves it to the when below, where 404 is outside 500..599 and the result is Server.
        featureFailureMapper?.map(error = errorInformation)
            ?: when (errorInformation) {
                is HttpException -> {
                    if (isServerError(statusCode = errorInformation.code())) {
                        Failure.Server(errorInformation)
                    } else {
                        Failure.Server(errorInformation)
                    }
                }
                is IOException,
                -> Failure.NetworkConnection(errorInformation)
                is TimeoutCancellationException -> {
                    Failure.NetworkConnection(errorInformation)
                }
                else -> {
                    Failure.Server(errorInformation)
                }
            }
    } else {
        Failure.NetworkConnection(errorInformation)
    }

    private fun isServerError(
        statusCode: Int,
    ): Boolean = statusCode in 500..599
}
