/*
 * Converts checkout data in both directions between the SDK models and the Scayle library types. A
 * Scayle checkout response becomes a Checkout whose raw cart id is wrapped in a CartId. Outgoing
 * parameters go the other way: the cart id is unwrapped, and guest details and secondary currency
 * data are added when present.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.ScayleCheckout
import com.galvelix.library.scayle.models.ScayleCheckoutParameter
import com.galvelix.library.scayle.models.ScayleGuestCheckoutParameter
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.extensions.toScayle
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutGuest
import com.galvelix.sdk.models.CheckoutParameter

internal fun ScayleCheckout.toCheckout() = Checkout(
    cartId = CartId(value = cartId),
    headers = headers,
    url = url,
)

/**
 * Both currency fields are null when priceFormatter or its secondaryCurrency is null, so no
 * currency conversion is sent.
 */
internal fun CheckoutParameter.toCheckoutParameter(
    priceFormatter: PriceFormatter?,
) = ScayleCheckoutParameter(
    cartId = this@toCheckoutParameter.cartId.value,
    guest = guest?.toGuestCheckoutParameter(),
    secondaryCurrency = priceFormatter?.secondaryCurrency?.currencyCodeTarget,
    conversionRate = priceFormatter?.secondaryCurrency?.conversionRate?.toPlainString(),
)

private fun CheckoutGuest.toGuestCheckoutParameter() = ScayleGuestCheckoutParameter(
    gender = gender.toScayle(),
    firstName = firstName,
    lastName = lastName,
    email = email,
)
