/*
 * Queries stock. post sends a RequestStockServiceNew to the fixed stock-service path and passes
 * the call to executeAsync. The expected reply is a list of OccMultiStockEntity items, delivered
 * to the callback set earlier with setCallback.
 */
package com.galvelix.library.bita.api

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.ProgressRequestBody
import com.galvelix.library.bita.model.OccMultiStockEntity
import com.galvelix.library.bita.model.request.RequestStockServiceNew
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class StockServiceNewApi : BaseApi(path = "/StockServiceNew/StockServiceNew") {
    @Throws(ApiException::class)
    fun post(request: RequestStockServiceNew) {
        callback?.run {
            val call = buildCall("POST", request, object : ProgressRequestBody.ProgressRequestListener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
                    this@run.onUploadProgress(bytesWritten, contentLength, done)
                }
            })

            // The TypeToken keeps the List element type at runtime. A plain List class would lose
            // OccMultiStockEntity to erasure.
            val type: Type = object : TypeToken<List<OccMultiStockEntity>>() {}.type
            apiClient.executeAsync(call, type, this)
        } ?: throw ApiException("Api callback is null")
    }
}
