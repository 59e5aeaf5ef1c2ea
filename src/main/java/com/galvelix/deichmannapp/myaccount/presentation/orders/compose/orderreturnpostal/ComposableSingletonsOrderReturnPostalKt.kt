/*
 * Holds one composable lambda that renders the postal return screen with order id "1", the DHL_DE
 * carrier, a default UI state where neither button is loading, and an empty lambda as the final
 * positional argument.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose.orderreturnpostal

import androidx.compose.runtime.Composable
import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import com.galvelix.sdk.models.OrderId

/**
 * Sample content for the postal return screen.
 */
@Suppress("FunctionName")
internal object ComposableSingletonsOrderReturnPostalKt {
    val lambda1: @Composable () -> Unit = {
        OrderReturnPostal(
            orderId = OrderId("1"),
            carrier = Carrier.DHL_DE,
            OrderReturnPostalUiState(),
            {}
        )
    }
}
