/*
 * Bundles the cart id, tracking flag and WeldeVex identifiers for checkout.
 */
package com.galvelix.library.hybris.models

data class HybrisCheckoutParameter(
        val cartId: String,
        val isTrackingEnabled: Boolean,
        val weldeVexParameter: HybrisCheckoutWeldeVexParameter
)
