/*
 * Two intents, adding or removing an item, each identified by an Int id.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

sealed class OrderReturnItemsIntent {
    data class AddItem(val id: Int) : OrderReturnItemsIntent()
    data class RemoveItem(val id: Int) : OrderReturnItemsIntent()
}
