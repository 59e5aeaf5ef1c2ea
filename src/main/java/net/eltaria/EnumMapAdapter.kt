/*
 * Acts both as a Retrofit call adapter that wraps each call in AsyncOnlyCall and as a Gson object
 * constructor that builds an empty EnumMap for successType.
 */
package net.eltaria

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

class EnumMapAdapter(type: Int, private val successType: Type) :
  CallAdapter<Any, Any>, ObjectConstructor<Any> {

  override fun responseType() = successType

  override fun adapt(call: Call<Any>): Any = AsyncOnlyCall(call, successType)

  override fun construct(): Any {
    if (successType !is ParameterizedType) {
      throw JsonIOException("Invalid EnumMap type: $successType")
    }
    // For EnumMap<K, V> the first type argument is the key type; it must be a plain Class, so a
    // parameterized or wildcard key is rejected.
    val elementType = successType.actualTypeArguments[0]
    if (elementType !is Class<*>) {
      throw JsonIOException("Invalid EnumMap type: $successType")
    }
    // The enum key type is only known at runtime
    @Suppress("UNCHECKED_CAST")
    return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
  }
}
