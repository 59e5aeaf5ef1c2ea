/*
 * Logs in with a user's mail and password to fetch that user's addresses for a client and channel.
 * onExecute builds the request from per-acronym security credentials, the client's chista id, the
 * channel's JSON text and the login data, then posts it through api. onLoaded treats any status
 * other than 200 as an error carrying the response's status text. Otherwise it keeps one address
 * per id and maps them to items.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.LogInForAddressesApi
import com.galvelix.library.bita.callback.CallbackAddresses
import com.galvelix.library.bita.enums.Channel
import com.galvelix.library.bita.enums.jsonText
import com.galvelix.library.bita.model.ClientData
import com.galvelix.library.bita.model.OccLogIn
import com.galvelix.library.bita.model.request.RequestLogInForAddresses
import com.galvelix.library.bita.model.response.ResponseLogInForAddresses
import com.galvelix.library.common.enums.Acronym

class LogInForAddresses(private val channel: Channel, private val data: ClientData, private val logIn: OccLogIn): BaseService<LogInForAddressesApi, ResponseLogInForAddresses, CallbackAddresses>(LogInForAddressesApi(data.acronym)) {

    @Throws(ApiException::class)
    override fun onExecute() {
        val addresses = RequestLogInForAddresses(
                getSecurityUser(data.acronym),
                getSecurityPassword(data.acronym),
                data.idChista.toString(),
                channel.jsonText(),
                logIn.mail,
                logIn.password
        )

        api.post(addresses)
    }

    override fun onLoaded(statusCode: Int, response: ResponseLogInForAddresses) {
        if(statusCode != 200) {
            callback.onError(statusCode, response.statusText)
        } else {
            // For two entries with id 7, only the first becomes an item.
            val addresses = response.addresses.distinctBy { it.id }.map { it.toItem() }

            callback.onSuccess(addresses)
        }
    }

    /**
     * Only DSD has its own credentials; every other acronym uses the shared pair.
     */
    private fun getSecurityPassword(acronym: Acronym): String = when(acronym) {
        Acronym.DSD -> "YOUR_SECURITY_PASSWORD_DSD"
        else -> "YOUR_SECURITY_PASSWORD"
    }

    private fun getSecurityUser(acronym: Acronym): String = when(acronym) {
        Acronym.DSD -> "YOUR_SECURITY_USER_DSD"
        else -> "YOUR_SECURITY_USER"
    }
}
