/*
 * Holds a non-successful HTTP status, its message and the error body text.
 */
package net.eltaria

data class HttpError(val code: Int, val message: String, val body: String) : CallError()
