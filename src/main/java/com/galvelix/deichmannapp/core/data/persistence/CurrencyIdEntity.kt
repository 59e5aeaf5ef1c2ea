/*
 * Serializable wrapper that holds a currency identifier as one string value.
 */
package com.galvelix.deichmannapp.core.data.persistence

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyIdEntity(
    val value: String
)
