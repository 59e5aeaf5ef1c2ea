package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCWishlistError

/**
 * An error mapper for the Get Wishlist action.
 *
 * @constructor Creates a new [GetWishlistErrorMapper] with the given ID associated.
 *
 * @property id The ID of the wishlist
 */
internal class GetWishlistErrorMapper(private val id: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCWishlistError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the wishlist ID this mapper holds as not found; any other status is passed
        // through as Unhandled with its code.
        STATUS_CODE_NOT_FOUND -> SCWishlistError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }

}
