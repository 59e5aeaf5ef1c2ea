/*
 * Models the order-list screen: loading, a list of summaries, an error carrying its Failure, or no
 * orders.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.model

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.OrderSummary

sealed class UserOrdersState {
    object OrdersLoading : UserOrdersState()
    data class GetOrdersSuccess(val orders: List<OrderSummary>) : UserOrdersState()
    data class GetOrdersError(val failure: Failure) : UserOrdersState()
    object GetOrdersEmpty : UserOrdersState()
}
