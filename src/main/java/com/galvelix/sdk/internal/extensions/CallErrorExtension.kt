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
  is c_2 -> when (code) {
    in 500..505 -> Failure.Server(Throwable("Response code: $code with message: $message"))
    else -> featureFailure(code, message)
  }
  is d_2 -> Failure.NetworkConnection(cause)
  is f_2 -> Failure.Server(cause)
}
