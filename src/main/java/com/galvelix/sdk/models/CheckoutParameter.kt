/*
 * Groups a cart id, tracking flag, WeldeVex parameter and optional guest, null by default.
 */
package com.galvelix.sdk.models

data class CheckoutParameter(
    val cartId: CartId,
    val isTrackingEnabled: Boolean,
    val weldeVexParameter: CheckoutWeldeVexParameter,
    val guest: CheckoutGuest? = null
)
