/*
 * Orders a newsletter: post sends a RequestNewsletter by POST to the fixed path and passes the
 * call, ResponseNewsletter as the reply type, and the stored callback to the client.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.request.RequestNewsletter
import com.galvelix.library.hybris.bita.model.response.ResponseNewsletter
import com.google.gson.reflect.TypeToken

internal class NewsletterApi(apiClient: ApiClient) : BaseApi("/Newsletter/OrderNewsletter", apiClient) {

    fun post(request: RequestNewsletter): Unit {
        // setCallback has to be called first, or this throws.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<ResponseNewsletter>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
