/*
 * Declares the navigation targets the my-orders screen can request: a discover page, or an order's
 * details given by order id and status.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.sdk.models.OrderStatus

sealed class MyOrdersRoute : Route.AppRoute() {
  object DiscoverPage : MyOrdersRoute()

  class OrderDetails(val orderId: String, val orderStatus: OrderStatus) : MyOrdersRoute()
}
