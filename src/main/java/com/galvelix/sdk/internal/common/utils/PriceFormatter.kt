package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.Price

import java.math.BigDecimal

/**
 * The price formatter interface.
 * @property secondaryCurrency This property defines how prices are formatted in a secondary currency.
 */
interface PriceFormatter {

    /**
     * Mutable at runtime. PriceFormatterImpl reads it again on every toPriceWithSecondaryCurrency
     * call, so a change applies to the next formatted price.
     */
    var secondaryCurrency: SecondaryCurrency?

    /**
     * Format to specific currency. By default rely on the Locale.
     * @param currencyCode The ISO 4217 3-letter currency code that identifies the provided Currency.
     */
    fun forCurrency(currencyCode: String?): PriceFormatter

    /**
     * Format to a price.
     * @param value The amount to format.
     */
    fun toPrice(value: BigDecimal): Price

    /**
     * Format to a price and also to a secondary price. The secondary price is always following after the
     * main one, separated by "\n".
     * @param value The amount to format.
     */
    fun toPriceWithSecondaryCurrency(value: BigDecimal): Price
}
