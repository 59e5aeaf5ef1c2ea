/*
 * Converts a library price value to BigDecimal and lets the given PriceFormatter build the SDK
 * price.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.models.Price
import com.galvelix.library.hybris.eshop.commerce.models.Price as HybridPrice

fun buildPrice(
    value: java.math.BigDecimal,
    priceFormatter: PriceFormatter
): Price = priceFormatter.toPrice(value)

/**
 * A missing value throws IllegalArgumentException instead of falling back to a default price.
 */
internal fun HybridPrice.toProductPrice(priceFormatter: PriceFormatter) = this.value?.toBigDecimal()?.let {
    buildPrice(it, priceFormatter)
} ?: throw IllegalArgumentException("PriceDto.value was null.")
