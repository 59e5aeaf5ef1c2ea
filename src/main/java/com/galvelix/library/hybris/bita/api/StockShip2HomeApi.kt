/*
 * Posts a BitaRequestStockShip2Home to the stock ship-to-home path and passes the resulting call,
 * the stored callback, and BitaResponseStockShipToHome as the reply type to the client.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestStockShip2Home
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseStockShipToHome
import com.google.gson.reflect.TypeToken

internal class StockShip2HomeApi(apiClient: ApiClient) : BaseApi("/StockShip2Home/StockShip2Home", apiClient) {

    fun post(request: BitaRequestStockShip2Home): Unit {
        // Reading the callback into a local ends the method with ApiException when it is null,
        // before any request is built.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseStockShipToHome>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
