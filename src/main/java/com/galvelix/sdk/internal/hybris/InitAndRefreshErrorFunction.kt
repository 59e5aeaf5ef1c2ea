package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

/**
 * Delegates an [HttpStatus] into an [Failure] by its purpose in context of
 * a [start][com.galvelix.library.hybris.HybrisConnector.start] call.
 */
internal class InitAndRefreshErrorFunction(private val errorHandler: HybrisErrorHandler) : (HttpStatus) -> Failure {

    /**
     * The handler translates status codes for the start call, which is different from the general
     * mapping used for getUser.
     */
    override fun invoke(httpStatus: HttpStatus) = errorHandler.handleInitAndRefreshError(httpStatus)
}
