/*
 * Submits a RequestCreateOrder by POST to the ship-to-home service path and hands the call with
 * the stored callback to the client, declaring BitaResponseOrderResult as the reply type.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseOrderResult
import com.galvelix.library.hybris.bita.model.RequestCreateOrder
import com.google.gson.reflect.TypeToken

internal class Ship2HomeApi(apiClient: ApiClient) : BaseApi("/Ship2HomeSubService/ShipToHomeService", apiClient) {

    fun post(request: RequestCreateOrder): Unit {
        // Fails with ApiException unless setCallback was called on this instance beforehand.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseOrderResult>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
