/*
 * Sends a create-order request through Ship2HomeTestApi and reports the result to a
 * CallbackShipToHome. onExecute posts the request, and onLoaded decides the outcome. Success
 * requires an HTTP status within ResponseCode.success and a response statusCode equal to zero.
 */
package com.galvelix.library.hybris.bita.service

import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.api.Ship2HomeTestApi
import com.galvelix.library.hybris.bita.callback.CallbackShipToHome
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseOrderResult
import com.galvelix.library.hybris.bita.model.RequestCreateOrder
import com.galvelix.library.hybris.bita.model.response.OccOrderResult
import com.galvelix.library.hybris.utils.ResponseCode

internal class ServiceShipToHomeTest(
    provider: BitaGatewayProvider,
    private val request: RequestCreateOrder
) : BaseService<Ship2HomeTestApi, BitaResponseOrderResult, CallbackShipToHome>(Ship2HomeTestApi(provider.client)) {

    override fun onLoaded(statusCode: Int, response: BitaResponseOrderResult) {
        when {
            // An HTTP status outside the range skips result building and reports onError with the
            // response text.
            statusCode > ResponseCode.success.last ||
                    statusCode < ResponseCode.success.first -> callback.onError(statusCode, response.toString())
            else -> {
                val result = OccOrderResult(response)
                // A null statusCode becomes null and lands in the error branch, as does any
                // nonzero code.
                when (response.statusCode?.toDouble()) {
                    0.0 -> callback.onSuccess(result)
                    else -> callback.onError(statusCode, response.toString())
                }
            }
        }
    }

    @Throws(ApiException::class)
    override fun onExecute() {
        api.post(request)
    }
}
