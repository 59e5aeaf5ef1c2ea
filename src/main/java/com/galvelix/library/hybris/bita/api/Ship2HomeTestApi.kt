/*
 * Follows the same flow as Ship2HomeApi with the same request and reply types but a different
 * path, so the class a caller picks decides which endpoint receives the order.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseOrderResult
import com.galvelix.library.hybris.bita.model.RequestCreateOrder
import com.google.gson.reflect.TypeToken

internal class Ship2HomeTestApi(apiClient: ApiClient) : BaseApi("/Ship2HomeSubServiceTest/ShipToHomeService", apiClient) {

    fun post(request: RequestCreateOrder): Unit {
        // Throws ApiException when no callback is set.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseOrderResult>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
