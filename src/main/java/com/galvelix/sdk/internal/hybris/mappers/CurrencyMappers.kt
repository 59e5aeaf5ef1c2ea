/*
 * Turns a library currency into the SDK one, using CurrencyId.Undefined for a missing code and an
 * empty symbol for a missing symbol.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.CurrencyId
import com.galvelix.library.hybris.eshop.commerce.models.Currency as HybridCurrency
import com.galvelix.sdk.models.Currency as GalvelixCurrency

internal fun HybridCurrency.toCurrency() = GalvelixCurrency(
    id = code?.let(::CurrencyId) ?: CurrencyId.Undefined,
    symbol = symbol.orEmpty()
)
