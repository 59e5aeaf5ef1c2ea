/*
 * Fetches the user profiles for a vkst value and passes them on as OccUserProfile objects.
 * onExecute posts the request with a division id chosen by client type. onLoaded maps each
 * profile, turning any null name, personal id or password into an empty string, and gives an empty
 * list when profiles is null.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.SyncUserProfilesApi
import com.galvelix.library.bita.callback.CallbackListOfUserProfiles
import com.galvelix.library.bita.model.ClientData
import com.galvelix.library.bita.model.OccUserProfile
import com.galvelix.library.bita.model.request.RequestSyncUserProfiles
import com.galvelix.library.bita.model.response.ResponseSyncUserProfiles
import com.galvelix.library.common.enums.Client

class ServiceSyncUserProfiles(private val data: ClientData, private val vkst: String): BaseService<SyncUserProfilesApi, ResponseSyncUserProfiles, CallbackListOfUserProfiles>(SyncUserProfilesApi()) {

    @Throws(ApiException::class)
    override fun onExecute() {
        // Only DOC clients send their own division id; any other client sends its company id in
        // that field.
        val idDivision = when(data.client) {
            Client.DOC -> data.idDivision
            else -> data.idCompany
        }

        api.post(RequestSyncUserProfiles(vkst, idDivision.toString()))
    }

    override fun onLoaded(statusCode: Int, response: ResponseSyncUserProfiles) {
        callback.onSuccess(response.profiles?.map { OccUserProfile(it.firstName ?: "", it.lastName ?: "", it.personalId ?: "", it.password ?: "") } ?: listOf())
    }
}
