/*
 * Requests the list of stores for the client's company and a vkst value, and passes them on as
 * items. onExecute builds the request from ClientData and posts it. onLoaded maps each returned
 * store to an item labelled with the company name taken from the client's acronym.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.ListOfStoresApi
import com.galvelix.library.bita.callback.CallbackListOfStores
import com.galvelix.library.bita.model.ClientData
import com.galvelix.library.bita.model.request.RequestListOfStores
import com.galvelix.library.bita.model.response.ResponseListOfStores
import com.galvelix.library.common.enums.getCompanyName

class ListofStores(private val data: ClientData, private val vkst: String): BaseService<ListOfStoresApi, ResponseListOfStores, CallbackListOfStores>(ListOfStoresApi()) {

    @Throws(ApiException::class)
    override fun onExecute() {
        val stores = RequestListOfStores(data.idCompany.toString(), vkst, data.idCompany.toString())

        api.post(stores)
    }

    override fun onLoaded(statusCode: Int, response: ResponseListOfStores) {
        val stores = response.stores.map { it.toItem(data.acronym.getCompanyName()) }

        callback.onSuccess(stores)
    }
}
