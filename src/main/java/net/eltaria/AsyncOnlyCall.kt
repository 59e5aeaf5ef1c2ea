package net.eltaria

import app.bridge.ScaffoldContentOwner
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class AsyncOnlyCall<T>(
  private val delegate: Call<T>,
  private val successType: Type
) : Call<T> {

  override fun enqueue(callback: Callback<T>) {
    delegate.enqueue(ScaffoldContentOwner(14, callback, this))
  }

  override fun clone(): Call<T> {
    // Clones the delegate too, so the copy wraps a fresh, unexecuted call.
    return AsyncOnlyCall(delegate.clone(), successType)
  }

  override fun execute(): Response<T> {
    // Only enqueue is supported; execute always throws here.
    throw UnsupportedOperationException("This adapter does not support sync execution")
  }

  override fun isExecuted() = delegate.isExecuted

  override fun cancel() = delegate.cancel()

  override fun isCanceled() = delegate.isCanceled

  override fun request(): Request = delegate.request()

  override fun timeout() = delegate.timeout()
}
