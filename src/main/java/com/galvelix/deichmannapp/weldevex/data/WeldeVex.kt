package com.galvelix.deichmannapp.weldevex.data

import com.galvelix.deichmannapp.weldevex.data.models.Cookie
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts Retrofit's Callback interface to two lambdas so callers can pass plain functions to
 * enqueue.
 */
internal inline fun <T> Call<T>.enqueue(
    crossinline onResponse: (call: Call<T>, response: Response<T>) -> Unit,
    crossinline onFailure: (call: Call<T>, t: Throwable) -> Unit,
) {
    val callback = object : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResponse.invoke(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onFailure.invoke(call, t)
        }

    }
    this.enqueue(callback)
}

internal fun List<Cookie>.findCookieWithName(name: Cookie.Name): Cookie? {
    // Compares against the raw cookie name string, and the first match wins when names repeat.
    return firstOrNull { it.name == name.cookieName }
}
