package com.galvelix.sdk.internal.common.utils

import java.math.BigDecimal

/**
 * Secondary currency definition.
 * @property currencyCodeSource The currency code of the source currency (main currency).
 * @property currencyCodeTarget The currency code of the target currency (secondary currency).
 * @property conversionRate The rate between the source and the target currencies.
 */
data class SecondaryCurrency(
    val currencyCodeSource: String,
    val currencyCodeTarget: String,
    val conversionRate: BigDecimal
)
