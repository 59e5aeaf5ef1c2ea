/*
 * Asks StockShip2HomeApi whether a variant can be shipped home and always answers through
 * onSuccess. The answer is an OccStockShipToHome holding an availability flag and the response's
 * statusText. An HTTP failure and a missing infoStock both become "not available" rather than
 * onError. Callers therefore never see an error from onLoaded.
 */
package com.galvelix.library.hybris.bita.service

import com.galvelix.library.hybris.bita.ApiException
import com.galvelix.library.hybris.bita.api.StockShip2HomeApi
import com.galvelix.library.hybris.bita.callback.CallbackStockShipToHome
import com.galvelix.library.hybris.bita.internal.http.BitaGatewayProvider
import com.galvelix.library.hybris.bita.internal.model.request.BitaRequestStockShip2Home
import com.galvelix.library.hybris.bita.internal.model.response.BitaResponseStockShipToHome
import com.galvelix.library.hybris.bita.model.response.OccStockShipToHome
import com.galvelix.library.hybris.utils.ResponseCode

internal class ServiceStockShipToHome(
    provider: BitaGatewayProvider,
    private val requestVariantStock: BitaRequestStockShip2Home
) : BaseService<StockShip2HomeApi, BitaResponseStockShipToHome, CallbackStockShipToHome>(StockShip2HomeApi(provider.client)) {

    override fun onLoaded(statusCode: Int, response: BitaResponseStockShipToHome) {
        when {
            // An HTTP status outside the success range is still delivered as a result, marked
            // unavailable, so the caller can read statusText.
            statusCode > ResponseCode.success.last ||
                    statusCode < ResponseCode.success.first -> {
                val occResult = OccStockShipToHome(false, response.statusText)
                callback.onSuccess(occResult)
            }
            else -> {
                response.infoStock?.let {
                    // Only the exact, case-sensitive string "AVAILABLE" gives true. For example,
                    // "available" or "LOW" gives false.
                    val occResult = OccStockShipToHome("AVAILABLE" == it, response.statusText)
                    callback.onSuccess(occResult)
                } ?: {
                    val occResult = OccStockShipToHome(false, response.statusText)
                    callback.onSuccess(occResult)
                }()
            }
        }
    }

    @Throws(ApiException::class)
    override fun onExecute() {
        api.post(requestVariantStock)
    }
}
