/*
 * Shared base for the endpoint classes: each subclass fixes a path, and a caller sets a callback
 * and then posts. buildCall turns a request into an OkHttp Call with content negotiation headers,
 * and execute or a subclass's own post passes that call, a response type and the callback to the
 * client.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiCallback
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.Configuration
import com.galvelix.library.hybris.bita.Pair
import com.google.gson.reflect.TypeToken
import okhttp3.Call

internal abstract class BaseApi(val path: String, val apiClient: ApiClient = Configuration.getDefaultApiClient()) {

    internal var callback: ApiCallback<*>? = null

    fun setCallback(callback: ApiCallback<*>) {
        this.callback = callback
    }

    /**
     * Inside with(apiClient), the seven-argument buildCall resolves to the client's overload
     * rather than to this method. It passes no query or form parameters.
     */
    fun <T> buildCall(method: String, incomingRequest: T): Call = with(apiClient) {
        val localVarPath = path
        val localVarQueryParams = arrayListOf<Pair>()
        val localVarHeaderParams = hashMapOf<String, String>()
        val localVarFormParams = hashMapOf<String, Any>()
        val localVarAccepts = arrayOf("application/json", "text/json", "application/xml", "text/xml")
        // Accept is set only when the client returns a non-null choice, while Content-Type is
        // always set.
        selectHeaderAccept(localVarAccepts)?.let { localVarHeaderParams["Accept"] = it }
        val localVarContentTypes = arrayOf("application/json", "text/json", "application/xml", "text/xml", "application/x-www-form-urlencoded")
        val localVarContentType = selectHeaderContentType(localVarContentTypes)
        localVarHeaderParams["Content-Type"] = localVarContentType
        val localVarAuthNames = arrayOf<String>()

        buildCall(localVarPath, method, localVarQueryParams, incomingRequest, localVarHeaderParams, localVarFormParams, localVarAuthNames)
    }

    inline fun <T, reified R> execute(method: String, request: T) {
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall(method, request)
        // R is reified, so the TypeToken keeps the caller's concrete type instead of an erased
        // one.
        val localVarReturnType = object : TypeToken<R>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
