/*
 * Adapts a HybrisErrorHandler into a (HttpStatus) -> Failure function by forwarding each status to
 * handleGeneralError.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

private class ResetPasswordErrorReference(private val receiver: HybrisErrorHandler) : Function1<HttpStatus, Failure> {
    override fun invoke(status: HttpStatus): Failure = receiver.handleGeneralError(status)
}
