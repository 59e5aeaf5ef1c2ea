/*
 * Base class for the endpoint classes. Each instance holds one server path and an ApiClient, and
 * builds an OkHttp Call to that path with JSON/XML Accept and Content-Type headers. It hands that
 * call to executeAsync with a response type and the stored callback. setCallback must run before
 * execute or any subclass post, because those read the stored callback and throw ApiException
 * while it is null.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiCallback
import com.galvelix.library.bita.ApiClient
import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.Configuration
import com.galvelix.library.bita.Pair
import com.galvelix.library.bita.ProgressRequestBody
import java.lang.reflect.Type
import okhttp3.Call
import com.google.gson.reflect.TypeToken

abstract class BaseApi(val path: String, val apiClient: ApiClient = Configuration.getDefaultApiClient()) {

    @PublishedApi
    internal var callback: ApiCallback<*>? = null

    fun setCallback(callback: ApiCallback<*>) {
        this.callback = callback
    }

    @Throws(ApiException::class)
    fun <T> buildCall(method: String, incomingRequest: T, listener: ProgressRequestBody.ProgressRequestListener?): Call {
        val localVarPath = path
        // Query and form collections stay empty and no auth names are given, so incomingRequest is
        // the only payload.
        val localVarQueryParams = ArrayList<Pair>()
        val localVarHeaderParams = HashMap<String, String>()
        val localVarFormParams = HashMap<String, Any>()

        val localVarAccepts = arrayOf("application/json", "text/json", "application/xml", "text/xml")
        // Accept is added only when selectHeaderAccept returns non-null, while Content-Type is
        // stored without that check.
        var localVarHeaderAccept = apiClient.selectHeaderAccept(localVarAccepts)
        if (localVarHeaderAccept != null) {
            localVarHeaderParams["Accept"] = localVarHeaderAccept
        }

        val localVarContentTypes =
            arrayOf("application/json", "text/json", "application/xml", "text/xml", "application/x-www-form-urlencoded")
        val localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes)
        localVarHeaderParams["Content-Type"] = localVarContentType

        val localVarAuthNames = arrayOf<String>()

        val localVarCall = apiClient.buildCall(
            localVarPath,
            method,
            localVarQueryParams,
            incomingRequest,
            localVarHeaderParams,
            localVarFormParams,
            localVarAuthNames,
            listener,
        )
        return localVarCall
    }

    @Throws(ApiException::class)
    inline fun <T, reified R> execute(method: String, request: T) {
        callback?.run {
            val call = buildCall(method, request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            // An anonymous TypeToken subclass keeps the reified R, generic arguments included, at
            // runtime.
            val type: Type = object : TypeToken<R>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
