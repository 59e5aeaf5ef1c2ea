package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Upgrade User To Loyalty action.
 */
internal object UpgradeUserToLoyaltyErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // Unlike the other user actions, this one also maps 404.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        // A 404 becomes a user not found error with no ID; statuses other than 403 and 404 are
        // returned as Unhandled.
        STATUS_CODE_NOT_FOUND -> SCUserError.NotFound
        else -> SCError.Unhandled(error.code)
    }
}
