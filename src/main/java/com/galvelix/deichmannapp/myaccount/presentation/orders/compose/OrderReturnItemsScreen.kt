/*
 * Holds a single delivery id string, encodable via kotlinx.serialization.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import kotlinx.serialization.Serializable

@Serializable
data class OrderReturnItemsScreen(val deliveryId: String)
