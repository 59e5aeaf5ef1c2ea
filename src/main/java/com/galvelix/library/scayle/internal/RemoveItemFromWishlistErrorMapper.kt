package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCWishlistError

/**
 * An error mapper for the Remove Item From Wishlist action.
 *
 * @constructor Creates a new [RemoveItemFromWishlistErrorMapper] with the given ID associated.
 *
 * @property id The ID of the wishlist
 */
internal class RemoveItemFromWishlistErrorMapper(private val id: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCWishlistError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the wishlist ID given at construction as not found, matching the add and
        // get actions; other statuses become Unhandled with their code.
        STATUS_CODE_NOT_FOUND -> SCWishlistError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
