package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCDiscountError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get discounts action.
 */
internal object GetDiscountsErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCDiscountError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // 403 and 404 map to parameterless discount errors, so neither carries which request
        // failed.
        STATUS_CODE_FORBIDDEN -> SCDiscountError.Forbidden
        // Any status besides 403 and 404 falls through to Unhandled.
        STATUS_CODE_NOT_FOUND -> SCDiscountError.NotFound
        else -> SCError.Unhandled(error.code)
    }
}
