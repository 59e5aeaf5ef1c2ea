/*
 * The two requests the postal return view model handles, each carrying the order to label.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

import com.galvelix.sdk.models.OrderId

sealed class OrderReturnIntent {
    data class GeneratePdfLabel(val orderId: OrderId) : OrderReturnIntent()
    data class GenerateQRCode(val orderId: OrderId) : OrderReturnIntent()
}
