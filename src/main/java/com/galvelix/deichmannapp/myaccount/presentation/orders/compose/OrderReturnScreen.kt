/*
 * Serializable navigation destination for the return flow, carrying the chosen carrier.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import kotlinx.serialization.Serializable

@Serializable
data class OrderReturnScreen(val carrier: Carrier)
