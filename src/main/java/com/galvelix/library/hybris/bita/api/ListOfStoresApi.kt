/*
 * Fetches the store list by POST: BaseApi.buildCall turns the request into a call, which is handed
 * to the client along with the callback, with ResponseListOfStores as the declared reply type.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.request.RequestListOfStores
import com.galvelix.library.hybris.bita.model.response.ResponseListOfStores
import com.google.gson.reflect.TypeToken

internal class ListOfStoresApi(apiClient: ApiClient) : BaseApi("/ListOfStores/ListOfStores", apiClient) {

    fun post(request: RequestListOfStores): Unit {
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        // The TypeToken yields the reflected Type that is passed on as the return type.
        val localVarReturnType = object : TypeToken<ResponseListOfStores>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
