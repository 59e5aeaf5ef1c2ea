/*
 * Maps a network CallError onto the SDK's Failure type. HTTP codes 500 to 505 and unexpected
 * errors become Server failures, and IO errors become NetworkConnection failures. Any other HTTP
 * code goes to a caller-supplied mapper.
 */
package com.galvelix.sdk.internal.extensions

import net.eltaria.CallError
import net.eltaria.HttpError
import net.eltaria.IOError
import net.eltaria.UnexpectedCallError
import com.galvelix.sdk.failures.Failure

/**
 * featureFailure only ever sees HTTP codes outside 500..505. For example, a 404 reaches it but a
 * 503 does not. When no mapper is given, that 404 also ends as a Server failure.
 */
internal fun CallError.toFailure(
  featureFailure: (code: Int, message: String) -> Failure = { code, message ->
    Failure.Server(Throwable("Response code: $code with message: $message"))
  },
): Failure = when (this) {
  is HttpError -> when (code) {
    in 500..505 -> Failure.Server(Throwable("Response code: $code with message: $message"))
    else -> featureFailure(code, message)
  }
  is IOError -> Failure.NetworkConnection(cause)
  is UnexpectedCallError -> Failure.Server(cause)
}
