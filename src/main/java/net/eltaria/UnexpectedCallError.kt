/*
 * Wraps any other failure, including a missing non-Unit response body.
 */
package net.eltaria

data class UnexpectedCallError(val cause: Throwable) : CallError()
