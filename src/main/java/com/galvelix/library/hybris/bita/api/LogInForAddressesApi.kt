/*
 * Posts a RequestLogInForAddresses to a path chosen by the given Acronym and expects a
 * ResponseLogInForAddresses. The path is fixed at construction, so each instance targets one
 * endpoint.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.request.RequestLogInForAddresses
import com.galvelix.library.hybris.bita.model.response.ResponseLogInForAddresses
import com.google.gson.reflect.TypeToken

internal class LogInForAddressesApi(acronym: Acronym, apiClient: ApiClient) : BaseApi(getApiUrl(acronym), apiClient) {

    fun post(request: RequestLogInForAddresses): Unit {
        // A missing callback aborts with ApiException before the call is built.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<ResponseLogInForAddresses>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}

/**
 * Only Acronym.DSD maps to the DE path; every other value falls through to the international path.
 */
private fun getApiUrl(acronym: Acronym) = when (acronym) {
    Acronym.DSD -> "/LogIn/LoiInForAdressesDE"
    else -> "/LogInInterntional/LoiInForAdressesInternational"
}
