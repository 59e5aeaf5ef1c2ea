/*
 * Adapts the general error mapping of HybrisErrorHandler into a function from HttpStatus to
 * Failure, used here for logout errors.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

internal class LogoutErrorFunction(private val handler: HybrisErrorHandler): (HttpStatus) -> Failure {
    override fun invoke(status: HttpStatus) = handler.handleGeneralError(status)
}
