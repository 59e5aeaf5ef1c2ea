/*
 * Serializable currency record that pairs a wrapped identifier with its symbol string.
 */
package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyEntity(
    val id: CurrencyIdEntity,
    val symbol: String
)
