/*
 * Adapts a Retrofit call so that its outcome arrives as an Either instead of through onFailure.
 * HTTP errors, IO failures and other throwables become a CallError on the left, and a body goes on
 * the right. Every result, errors included, reaches the callback as a successful Response. Only
 * enqueue is supported and execute throws; the remaining methods forward to the wrapped call.
 */
package net.eltaria

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class AsyncOnlyCall<T>(
  private val delegate: Call<T>,
  private val successType: Type
) : Call<Either<CallError, T>> {

  override fun enqueue(callback: Callback<Either<CallError, T>>) {
    delegate.enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        callback.onResponse(this@AsyncOnlyCall, Response.success(response.toEither()))
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        // An IOException maps to IOError; any other throwable maps to UnexpectedCallError.
        val error = if (t is IOException) IOError(t) else UnexpectedCallError(t)
        callback.onResponse(this@AsyncOnlyCall, Response.success(error.left()))
      }
    })
  }

  // A 4xx/5xx response is an HttpError; a missing body is fine only where Unit was expected.
  @Suppress("UNCHECKED_CAST")
  private fun Response<T>.toEither(): Either<CallError, T> {
    if (!isSuccessful) return HttpError(code(), message(), errorBody()?.string() ?: "").left()
    body()?.let { return it.right() }
    // The expected type is compared by class, so an empty successful response for a Unit endpoint
    // yields Unit rather than an error.
    return if (successType == Unit::class.java) (Unit as T).right()
    else UnexpectedCallError(IllegalStateException("Response body was null")).left()
  }

  override fun clone(): Call<Either<CallError, T>> {
    return AsyncOnlyCall(delegate.clone(), successType)
  }

  override fun execute(): Response<Either<CallError, T>> {
    throw UnsupportedOperationException("This adapter does not support sync execution")
  }

  override fun isExecuted() = delegate.isExecuted

  override fun cancel() = delegate.cancel()

  override fun isCanceled() = delegate.isCanceled

  override fun request(): Request = delegate.request()

  override fun timeout() = delegate.timeout()
}
