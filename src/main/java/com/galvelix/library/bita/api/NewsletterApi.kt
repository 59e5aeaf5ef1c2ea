/*
 * Sends a newsletter order. post turns a RequestNewsletter into a POST call on the fixed
 * newsletter path and passes it to executeAsync with the type ResponseNewsletter and the callback
 * registered beforehand with setCallback.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.ProgressRequestBody
import com.galvelix.library.bita.model.request.RequestNewsletter
import com.galvelix.library.bita.model.response.ResponseNewsletter
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class NewsletterApi : BaseApi(path = "/Newsletter/OrderNewsletter") {
    @Throws(ApiException::class)
    fun post(request: RequestNewsletter) {
        // Throws ApiException when no callback has been set.
        callback?.run {
            val call = buildCall("POST", request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            val type: Type = object : TypeToken<ResponseNewsletter>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
