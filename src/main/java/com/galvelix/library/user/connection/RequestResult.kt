package com.galvelix.library.user.connection

/**
 * Contains the result of a request call including status and body.
 *
 * @property status The http status.
 * @property body The http response body.
 */
data class RequestResult(val status: Int, val body: String?) {

    /**
     * Only 200 through 204 count as success; any 3xx redirect or 205/206 is treated as failure.
     */
    val isSuccessful = status in 200..204
}
