/*
 * Serializable list of names, which decodes to an empty list when the field is absent.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Selector(
    val names: List<String> = emptyList(),
)
