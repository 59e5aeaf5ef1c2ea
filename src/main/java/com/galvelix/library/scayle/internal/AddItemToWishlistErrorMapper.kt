package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCWishlistError

/**
 * An error mapper for the Add Item To Wishlist action.
 *
 * @constructor Creates a new [AddItemToWishlistErrorMapper] with the given ID associated.
 *
 * @property id The ID of the wishlist
 */
internal class AddItemToWishlistErrorMapper(private val id: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCWishlistError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // Only a 404 becomes a wishlist-specific error, tagged with the ID this mapper was built
        // with; any other status is passed on unchanged as Unhandled.
        STATUS_CODE_NOT_FOUND -> SCWishlistError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
