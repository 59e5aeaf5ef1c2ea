/*
 * Adapts the registration error mapping of HybrisErrorHandler into a function from HttpStatus to
 * Failure, ready for a callback's onError.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

internal class RegisterErrorFunction(private val handler: HybrisErrorHandler): (HttpStatus) -> Failure {
    override fun invoke(status: HttpStatus) = handler.handleRegistrationError(status)
}
