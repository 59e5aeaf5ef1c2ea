/*
 * Requests opening hours. A RequestOpeningHours is posted to the fixed opening-hours path, and
 * upload progress is forwarded to the stored callback. The call goes to executeAsync with the type
 * ResponseOpeningHours and that same callback.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.ProgressRequestBody
import com.galvelix.library.bita.model.request.RequestOpeningHours
import com.galvelix.library.bita.model.response.ResponseOpeningHours
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class OpeningHoursApi : BaseApi(path = "/Opening_Hours/Opening_Hours") {
    @Throws(ApiException::class)
    fun post(request: RequestOpeningHours) {
        callback?.run {
            // The listener relays progress through this@run, meaning the stored callback, not the
            // anonymous listener object itself.
            val call = buildCall("POST", request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            val type: Type = object : TypeToken<ResponseOpeningHours>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
