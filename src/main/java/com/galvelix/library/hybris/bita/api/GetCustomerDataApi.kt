/*
 * Requests customer card data: post builds a POST call from a BitaRequestCustomerData and passes
 * it to the client with the stored callback, expecting a BitaResponseCustomerData reply.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestCustomerData
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseCustomerData
import com.google.gson.reflect.TypeToken

internal class GetCustomerDataApi(apiClient: ApiClient) : BaseApi("/GetCustomerData/GetCardData", apiClient) {

    fun post(request: BitaRequestCustomerData): Unit {
        // Throws ApiException if setCallback has not been called, so nothing is sent.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseCustomerData>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
