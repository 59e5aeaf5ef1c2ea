/*
 * Posts a RequestOpeningHours to the opening hours path and expects a ResponseOpeningHours.
 * BaseApi.buildCall builds the call, and the client runs it with the callback that was set
 * earlier.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.request.RequestOpeningHours
import com.galvelix.library.hybris.bita.model.response.ResponseOpeningHours
import com.google.gson.reflect.TypeToken

internal class OpeningHoursApi(apiClient: ApiClient) : BaseApi("/Opening_Hours/Opening_Hours", apiClient) {

    fun post(request: RequestOpeningHours): Unit {
        // With no callback set, ApiException is thrown and no request is made.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<ResponseOpeningHours>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
