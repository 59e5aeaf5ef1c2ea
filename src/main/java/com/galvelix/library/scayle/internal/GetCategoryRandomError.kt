/*
 * Maps a failed random category request: 404 yields SCCategoryError.NotFound with the category id,
 * and any other status becomes Unhandled with its code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCCategoryError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal class GetCategoryRandomError(private val id: Int) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        404  -> SCCategoryError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
