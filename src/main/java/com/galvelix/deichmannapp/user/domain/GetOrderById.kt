/*
 * Exposes fetching a single order as an Interactor whose input is the OrderId itself, so run hands
 * it straight to the connector with no wrapper.
 */
package com.galvelix.deichmannapp.user.domain

import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.occ.bridge.android.user.service.UserConnector
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId

class GetOrderById(private val userConnector: UserConnector) : Interactor<OrderId, Order> {
    override suspend fun run(params: OrderId) = userConnector.getOrderById(params)
}
