/*
 * Carries one cart line for tracking; quantity is a Double, so non-whole amounts fit.
 */
package com.galvelix.deichmannapp.tracking.model

import com.galvelix.sdk.models.Price

data class CartItem(val itemId: String, val price: Price, val quantity: Double)
