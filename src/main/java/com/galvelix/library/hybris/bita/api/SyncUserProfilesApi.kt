/*
 * Fetches user profiles: post turns a RequestSyncUserProfiles into a POST call and hands it with
 * the callback to the client, declaring ResponseSyncUserProfiles as the reply type.
 */
package com.galvelix.library.hybris.bita.api

import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.model.request.RequestSyncUserProfiles
import com.galvelix.library.hybris.bita.model.response.ResponseSyncUserProfiles
import com.google.gson.reflect.TypeToken

internal class SyncUserProfilesApi(apiClient: ApiClient) : BaseApi("/SynchUserProfile/GetUserProfiles", apiClient) {

    fun post(request: RequestSyncUserProfiles): Unit {
        // Requires setCallback beforehand; otherwise ApiException is thrown.
        val apiCallback = callback ?: throw ApiException("Api callback is null")
        val call = buildCall("POST", request)
        val localVarReturnType = object : TypeToken<ResponseSyncUserProfiles>() {}.type
        apiClient.executeAsync(call, localVarReturnType, apiCallback)
    }
}
