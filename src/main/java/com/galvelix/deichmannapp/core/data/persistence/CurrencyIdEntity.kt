package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable as g_2

/**
 * Wraps the currency id string so the type keeps it apart from other strings.
 */
@g_2
data class CurrencyIdEntity(
    val value: String
)
