package com.galvelix.library.hybris.user.connection

/**
 * Object holding the result of a pending request.
 */
internal data class RequestResult(
    /**
     * Contains the http status of the pending request
     */
    val status: Int,

    /**
     * Contains the body of the pending request
     */
    val body: String?) {


    /**
     * Returns true when the result of the pending request is within a valid range or false if not.
     */
    val isSuccessful: Boolean = status in 200..204

}
