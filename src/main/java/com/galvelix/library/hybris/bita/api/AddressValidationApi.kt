/*
 * Sends an address validation request by POST to the fixed path and hands the built call to the
 * API client together with the stored callback, declaring BitaResponseAddressValidation as the
 * reply type.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestAddressValidation
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseAddressValidation
import com.google.gson.reflect.TypeToken

internal class AddressValidationApi(apiClient: ApiClient) : BaseApi("/AdressValidierung/addrcheck", apiClient) {

    fun post(request: BitaRequestAddressValidation): Unit {
        // setCallback must run first; otherwise this throws before any call is built.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<BitaResponseAddressValidation>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
