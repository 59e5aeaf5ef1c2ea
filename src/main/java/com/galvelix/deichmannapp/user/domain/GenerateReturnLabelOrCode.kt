/*
 * Wraps one UserConnector call as an Interactor: callers pack an order id and a label type into
 * Params, and run passes both to generateReturnLabelAndCode and returns its OrderReturnLabel.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel

class GenerateReturnLabelOrCode(private val userConnector: UserConnector) :
    Interactor<GenerateReturnLabelOrCode.Params, OrderReturnLabel> {

    /**
     * Suspends until the connector call completes and returns that result directly, with no
     * mapping or checks.
     */
    override suspend fun run(params: Params) =
        userConnector.generateReturnLabelAndCode(params.orderId, params.labelType)

    data class Params(val orderId: OrderId, val labelType: ReturnLabelType)
}
