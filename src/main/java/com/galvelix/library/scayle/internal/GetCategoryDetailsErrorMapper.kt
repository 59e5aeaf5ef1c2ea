package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCCategoryError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get category details action.
 *
 * @constructor Creates a new [GetCategoryDetailsErrorMapper] with the given [id] associated.
 *
 * @property id The ID of the category
 */
internal class GetCategoryDetailsErrorMapper(private val id: Int) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCategoryError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the category ID passed to the constructor as not found; all other statuses
        // are returned as Unhandled with the original code.
        STATUS_CODE_NOT_FOUND -> SCCategoryError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }

}
