/*
 * Posts login-for-addresses requests to a path picked from the Acronym at construction.
 * Acronym.DSD maps to the DE login path, and every other value maps to the international one. The
 * call goes to executeAsync typed as ResponseLogInForAddresses, with upload progress forwarded to
 * the previously set callback.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.ProgressRequestBody
import com.galvelix.library.bita.model.request.RequestLogInForAddresses
import com.galvelix.library.bita.model.response.ResponseLogInForAddresses
import com.galvelix.library.common.enums.Acronym
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class LogInForAddressesApi(acronym: Acronym) : BaseApi(path = acronym.getApiUrl()) {
    @Throws(ApiException::class)
    fun post(request: RequestLogInForAddresses) {
        callback?.run {
            val call = buildCall("POST", request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            // The path is a val fixed when the base class is constructed, so a different acronym
            // needs a new instance.
            val type: Type = object : TypeToken<ResponseLogInForAddresses>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
