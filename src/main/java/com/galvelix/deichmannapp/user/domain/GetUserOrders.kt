/*
 * Fetches a list of order summaries from the connector as an Interactor; run ignores its Unit
 * input and returns the connector's list directly.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.OrderSummary

class GetUserOrders(private val userConnector: UserConnector) : Interactor<Unit, List<OrderSummary>> {
    override suspend fun run(params: Unit) = userConnector.getOrders()
}
