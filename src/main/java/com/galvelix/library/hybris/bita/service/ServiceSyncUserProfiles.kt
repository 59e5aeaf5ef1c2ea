/*
 * Fetches employee profiles for a store and passes them to a CallbackListOfEmployeeProfiles.
 * onExecute builds the request from vkst and the provider's identifier. onLoaded turns the
 * response into OccEmployeeProfile values.
 */
package com.galvelix.library.hybris.bita.service

import com.galvelix.library.core.enums.Client
import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.api.SyncUserProfilesApi
import com.galvelix.library.hybris.bita.callback.CallbackListOfEmployeeProfiles
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.model.OccEmployeeProfile
import com.galvelix.library.hybris.bita.model.request.RequestSyncUserProfiles
import com.galvelix.library.hybris.bita.model.response.ResponseSyncUserProfiles

internal class ServiceSyncUserProfiles(
    private val provider: BitaGatewayProvider,
    private val vkst: String
) : BaseService<SyncUserProfilesApi, ResponseSyncUserProfiles, CallbackListOfEmployeeProfiles>(
    SyncUserProfilesApi(provider.client)
) {

    override fun onLoaded(statusCode: Int, response: ResponseSyncUserProfiles) {
        // The status code is not checked, so every loaded response reaches onSuccess. A null
        // profiles list becomes an empty list, and each null field becomes an empty string.
        callback.onSuccess(response.profiles?.map {
            OccEmployeeProfile(
                it.firstName ?: "",
                it.lastName ?: "",
                it.personalId ?: "",
                it.password ?: ""
            )
        } ?: listOf())
    }

    @Throws(ApiException::class)
    override fun onExecute() {
        // The identifier is read on each execution, so the request reflects the provider's values
        // at that moment.
        val clientInfoNew = provider.identifier
        val rsup = RequestSyncUserProfiles(
            // an empty store id falls back to the online store
            when {
                vkst.isEmpty() -> clientInfoNew.online
                else -> vkst
            },
            when (clientInfoNew.client) {
                Client.DOC -> clientInfoNew.division
                else -> clientInfoNew.company
            }
        )
        api.post(rsup)
    }
}
