package net.eltaria

import arrow.core.Either
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets Retrofit methods (suspend ones too) return Either<CallError, T>: HTTP errors, I/O
 * failures and anything else thrown become the Left side instead of exceptions.
 */
class EitherCallAdapterFactory : CallAdapter.Factory() {

  override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
    // Retrofit hands suspend methods to adapters as Call<T>, so both plain and suspend methods
    // pass this check.
    if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
    // Reading the upper bound also accepts the wildcard form, such as Either<out Foo, out Bar>.
    val eitherType = getParameterUpperBound(0, returnType)
    // Returning null lets Retrofit try the next registered factory for any other return type.
    if (getRawType(eitherType) != Either::class.java) return null
    if (eitherType !is ParameterizedType) {
      throw IllegalArgumentException("Either return type must be parameterized as Either<Foo, Bar> or Either<out Foo, out Bar>")
    }
    // Only CallError is mapped here; other Left types get no adapter from this factory.
    if (getRawType(getParameterUpperBound(0, eitherType)) != CallError::class.java) return null
    return EnumMapAdapter(0, getParameterUpperBound(1, eitherType))
  }

  companion object {
    /**
     * JvmStatic, so Java code can call EitherCallAdapterFactory.create() directly.
     */
    @JvmStatic
    fun create() = EitherCallAdapterFactory()
  }
}
