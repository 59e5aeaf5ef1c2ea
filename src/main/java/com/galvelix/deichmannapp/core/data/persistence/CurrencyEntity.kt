package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable as g_2

/**
 * The id is a CurrencyIdEntity wrapper, not a bare String like symbol.
 */
@g_2
data class CurrencyEntity(
    val id: CurrencyIdEntity,
    val symbol: String
)
