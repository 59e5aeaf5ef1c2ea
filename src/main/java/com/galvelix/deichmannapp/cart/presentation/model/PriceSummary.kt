/*
 * Pairs a cart's total price with its shipping costs from the SDK models.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.Price

data class PriceSummary(val totalPrice: Price, val shippingCosts: Cart.ShippingCosts)
