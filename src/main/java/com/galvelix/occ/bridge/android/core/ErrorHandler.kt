package com.galvelix.occ.bridge.android.core

import com.galvelix.library.eshop.helpers.HttpStatus
import com.galvelix.occ.bridge.android.core.exception.Failure

class ErrorHandler(private val networkAvailabilityHelper: NetworkAvailabilityHelper) {
    /**
     * Maps an HTTP response to a Failure. Connectivity is checked first, so an offline device
     * yields NetworkConnection whatever the response code.
     */
    fun <E> handleError(
        responseCode: Int,
        errors: E,
        featureFailureCallback: (status: HttpStatus, errors: E) -> Failure = { _, _ -> Failure.Server() },
    ): Failure {
        return if(networkAvailabilityHelper.isNetworkAvailable()) {
            // A responseCode with no HttpStatus entry becomes a generic Server failure.
            val httpStatus = HttpStatus.getByCode(responseCode) ?: return Failure.Server()

            // 5xx statuses are always reported as server failures
            if (httpStatus in HttpStatus.InternalServerError..HttpStatus.HttpVersionNotSupported) {
                Failure.Server()
            } else {
                // Non-5xx statuses are left to the feature. By default every one of them becomes a
                // generic Server failure.
                featureFailureCallback.invoke(httpStatus, errors)
            }
        } else Failure.NetworkConnection()
    }
}
