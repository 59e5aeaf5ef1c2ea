/*
 * Maps every HttpStatus from account deletion onto a Failure through the handler's general error
 * mapping.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.hybris.error.HybrisErrorHandler

internal inline fun deleteAccountFailureMapper(handler: HybrisErrorHandler): (HttpStatus) -> Failure {
    return handler::handleGeneralError
}
