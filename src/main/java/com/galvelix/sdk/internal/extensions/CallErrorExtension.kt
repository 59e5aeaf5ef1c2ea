package com.galvelix.sdk.internal.extensions

import net.eltaria.CallError as a_2
import net.eltaria.HttpError as c_2
import net.eltaria.IOError as d_2
import net.eltaria.UnexpectedCallError as f_2
import com.galvelix.sdk.failures.Failure

internal fun a_2.toFailure(
  featureFailure: (code: Int, message: String) -> Failure = { code, message ->
    Failure.Server(Throwable("Response code: $code with message: $message"))
  },
): Failure = when (this) {
  // a is the response code, b the response message
  is c_2 -> when (a) {
    in 500..505 -> Failure.Server(Throwable("Response code: $a with message: $b"))
    else -> featureFailure(a, b)
  }
  is d_2 -> Failure.NetworkConnection(a.cause)
  is f_2 -> Failure.Server(a)
}
