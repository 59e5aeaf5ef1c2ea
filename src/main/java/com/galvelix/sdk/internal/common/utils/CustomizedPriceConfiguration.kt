package com.galvelix.sdk.internal.common.utils

import java.math.BigDecimal

/**
 * Customized price configuration.
 * @param currencyCode The currency code.
 * @param symbolBefore If to display the currency symbol before.
 * @param numberOfFractionDigits Number of digits after the decimal separator.
 * @param conversionRate Conversion rate to apply - Default: no conversion.
 */
class CustomizedPriceConfiguration(
    currencyCode: String? = null,
    symbolBefore: Boolean? = null,
    numberOfFractionDigits: Int = 2,
    conversionRate: BigDecimal = BigDecimal(1.0)
) : PriceConfiguration(currencyCode, symbolBefore, numberOfFractionDigits, conversionRate)
