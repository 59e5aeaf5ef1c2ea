/*
 * Maps a failed wishlist fetch: 404 becomes SCWishlistError.NotFound with the wishlist id, and
 * other statuses become Unhandled with the code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCWishlistError
import net.eltaria.HttpError

internal class GetWishlistError(private val id: String) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when(error.code) {
        404  -> SCWishlistError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
