/*
 * Holds the three states of loading one Order: loading, loaded with its Order, or failed.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.model

import com.galvelix.sdk.models.Order

sealed class OrderState {
    data class OrderLoadingSuccess(val order: Order) : OrderState()
    data object OrderLoading : OrderState()
    data object GetOrderError : OrderState()
}
