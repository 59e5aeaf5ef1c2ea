package net.eltaria

import com.google.gson.internal.n_2
import com.google.gson.o_2
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

class EnumMapAdapter(type: Int, private val successType: Type) :
  CallAdapter<Any, Any>, n_2<Any> {

  override fun responseType() = successType

  override fun adapt(call: Call<Any>): Any = AsyncOnlyCall(call, successType)

  override fun u(): Any {
    // A raw EnumMap type carries no key type argument to read.
    if (successType !is ParameterizedType) {
      throw o_2("Invalid EnumMap type: $successType")
    }
    val elementType = successType.actualTypeArguments[0]
    // EnumMap's constructor needs a concrete Class key, not a wildcard or type variable.
    if (elementType !is Class<*>) {
      throw o_2("Invalid EnumMap type: $successType")
    }
    // The enum key type is only known at runtime
    @Suppress("UNCHECKED_CAST")
    return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
  }
}
