package net.eltaria

/**
 * Left side of the Either a Retrofit call adapted by [EitherCallAdapterFactory] returns:
 * [HttpError], [IOError] or [UnexpectedCallError].
 */
sealed class CallError
