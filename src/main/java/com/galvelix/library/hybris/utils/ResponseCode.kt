/*
 * Groups HTTP status codes into inclusive ranges by their first digit.
 */
package com.galvelix.library.hybris.utils

object ResponseCode {
    val success = 200..299
    val redirection = 300..399
    val clientError = 400..499
    val serverError = 500..599
}
