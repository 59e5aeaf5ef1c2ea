package com.galvelix.sdk.internal.common.utils

import java.math.BigDecimal

/**
 * Price configuration.
 * @property currencyCode The currency code.
 * @property symbolBefore If to display the currency symbol before.
 * @property numberOfFractionDigits Number of digits after the decimal separator.
 * @property conversionRate Conversion rate to apply - Default: no conversion.
 */
abstract class PriceConfiguration(
    val currencyCode: String? = null,
    val symbolBefore: Boolean? = null,
    val numberOfFractionDigits: Int = 2,
    val conversionRate: BigDecimal = BigDecimal(1.0)
)
