/*
 * Pairs a BigDecimal amount with its currency and two preformatted strings; the amount defaults to
 * zero.
 */
package com.galvelix.sdk.models

import java.math.BigDecimal

data class Price(
    val value: BigDecimal = BigDecimal.ZERO,
    val currency: Currency = Currency(),
    val formatted: String = "",
    val formattedWithoutDecimals: String = ""
)
