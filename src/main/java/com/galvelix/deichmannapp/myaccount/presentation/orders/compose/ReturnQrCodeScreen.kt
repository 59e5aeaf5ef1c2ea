/*
 * Serializable value holding the encoded QR code and carrier that ReturnQrCode takes as
 * parameters.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

import com.galvelix.deichmannapp.myaccount.presentation.orders.model.Carrier
import kotlinx.serialization.Serializable

@Serializable
data class ReturnQrCodeScreen(val qrCodeBase64: String, val carrier: Carrier)
