/*
 * Wraps one carrier in a serializable data class, so Carrier must itself be serializable.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import kotlinx.serialization.Serializable

@Serializable
data class ReturnPostalScreen(val carrier: Carrier)
