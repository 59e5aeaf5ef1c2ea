/*
 * Translates checkout data between the SDK and the library: results are wrapped back into SDK
 * types such as CartId, and outgoing parameters are turned into the library's form, including the
 * nested user and session pair.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.hybris.models.HybrisCheckout
import com.galvelix.library.hybris.models.HybrisCheckoutWeldeVexParameter
import com.galvelix.library.hybris.models.HybrisCheckoutParameter
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutParameter

fun HybrisCheckout.toCheckout() = Checkout(
    cartId = CartId(cartId),
    headers = headers,
    url = url
)

/**
 * The cart id is unwrapped to its raw value for the library.
 */
fun CheckoutParameter.toCheckoutParameter() = HybrisCheckoutParameter(
    cartId = this.cartId.value,
    isTrackingEnabled = this.isTrackingEnabled,
    weldeVexParameter = HybrisCheckoutWeldeVexParameter(
        userId = this.weldeVexParameter.userId,
        sessionId = this.weldeVexParameter.sessionId
    )
)
