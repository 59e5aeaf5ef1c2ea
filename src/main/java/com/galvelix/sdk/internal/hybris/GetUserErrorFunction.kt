package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

/**
 * Delegates an [HttpStatus] into an [Failure] by its purpose in context of
 * a getUser call.
 */
internal class GetUserErrorFunction(private val errorHandler: HybrisErrorHandler) : (HttpStatus) -> Failure {

    /**
     * Status codes for getUser get no special mapping and fall back to the handler's general error
     * translation.
     */
    override fun invoke(httpStatus: HttpStatus) = errorHandler.handleGeneralError(httpStatus)
}
