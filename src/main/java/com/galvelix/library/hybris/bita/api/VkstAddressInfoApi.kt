/*
 * Posts a BitaRequestVkstInformation to the fixed path and expects a BitaResponseStoreAddress,
 * handing the built call and the stored callback to the client.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestVkstInformation
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseStoreAddress
import com.google.gson.reflect.TypeToken

internal class VkstAddressInfoApi(apiClient: ApiClient) : BaseApi("/VkstAdressInfo/GetVkstInformation", apiClient){

    fun post(request: BitaRequestVkstInformation): Unit {
        // Without a prior setCallback, this throws ApiException and sends nothing.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseStoreAddress>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }

}
