/*
 * Posts a RequestListOfStores to the fixed store-list path. It hands the call to executeAsync with
 * the type ResponseListOfStores and the callback registered beforehand through setCallback, which
 * also receives upload progress.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.ProgressRequestBody
import com.galvelix.library.bita.model.request.RequestListOfStores
import com.galvelix.library.bita.model.response.ResponseListOfStores
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class ListOfStoresApi : BaseApi(path = "/ListOfStores/ListOfStores") {
    @Throws(ApiException::class)
    fun post(request: RequestListOfStores) {
        // These are the same steps as BaseApi.execute with the response type written out. Without
        // a callback, it throws ApiException before any call is built.
        callback?.run {
            val call = buildCall("POST", request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            val type: Type = object : TypeToken<ResponseListOfStores>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
