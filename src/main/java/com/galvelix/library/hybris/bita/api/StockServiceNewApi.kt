/*
 * Queries stock by POST with a RequestStockServiceNew and declares the reply as a list of
 * OccMultiStockEntity.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.OccMultiStockEntity
import com.galvelix.library.hybris.bita.model.request.RequestStockServiceNew
import com.google.gson.reflect.TypeToken

internal class StockServiceNewApi(apiClient: ApiClient) : BaseApi("/StockServiceNew/StockServiceNew", apiClient) {

    fun post(request: RequestStockServiceNew): Unit {
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        // An anonymous TypeToken subclass is needed because List<OccMultiStockEntity> is generic,
        // and a class literal would lose the element type.
        val localVarReturnType = object : TypeToken<List<OccMultiStockEntity>>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
