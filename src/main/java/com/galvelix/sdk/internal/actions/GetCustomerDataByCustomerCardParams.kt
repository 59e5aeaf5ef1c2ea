/*
 * Carries the card number and country for the card lookup.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.library.core.enums.Country

internal data class GetCustomerDataByCustomerCardParams(
    val cardNumber: String,
    val country: Country,
)
