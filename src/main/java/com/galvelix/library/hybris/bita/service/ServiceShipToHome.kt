/*
 * Posts a create-order request through Ship2HomeApi and reports the outcome to a
 * CallbackShipToHome. onExecute sends the request, and onLoaded later receives the HTTP status and
 * the parsed response. An order counts as successful only when the HTTP status lies inside
 * ResponseCode.success and the response's own statusCode is numerically zero.
 */
package com.galvelix.library.hybris.bita.service

import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.api.Ship2HomeApi
import com.galvelix.library.hybris.bita.callback.CallbackShipToHome
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseOrderResult
import com.galvelix.library.hybris.bita.model.RequestCreateOrder
import com.galvelix.library.hybris.bita.model.response.OccOrderResult
import com.galvelix.library.hybris.utils.ResponseCode

internal class ServiceShipToHome(
    provider: BitaGatewayProvider,
    private val request: RequestCreateOrder
) : BaseService<Ship2HomeApi, BitaResponseOrderResult, CallbackShipToHome>(Ship2HomeApi(provider.client)) {

    override fun onLoaded(statusCode: Int, response: BitaResponseOrderResult) {
        when {
            // When the HTTP status is outside the success range, the call goes straight to onError
            // with the response's string form, and no OccOrderResult is built.
            statusCode > ResponseCode.success.last ||
                    statusCode < ResponseCode.success.first -> callback.onError(statusCode, response.toString())
            else -> {
                val result = OccOrderResult(response)
                // A null statusCode yields null here, so it falls into the error branch. Any
                // nonzero value, such as 1, is reported through onError with the HTTP status.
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
