/*
 * Holds one price as an exact BigDecimal amount, its display text and currency, serializable
 * through kotlinx.
 */
package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class PriceEntity(
    @Serializable(with = BigDecimalSerializer::class)
    val value: BigDecimal,
    val formatted: String,
    val currency: CurrencyEntity,
)
