package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCCategoryError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get random category action.
 *
 * @constructor Creates a new [GetCategoryRandomErrorMapper] with the given [id] associated.
 *
 * @property id The ID of the category
 */
internal class GetCategoryRandomErrorMapper(private val id: Int) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCategoryError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the ID given at construction as not found, using the same error as
        // category details; other statuses stay Unhandled.
        STATUS_CODE_NOT_FOUND -> SCCategoryError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }

}
