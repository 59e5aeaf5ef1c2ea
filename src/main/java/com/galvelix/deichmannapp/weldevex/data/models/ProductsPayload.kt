/*
 * Serializable wrapper pairing a required PayloadType with optional ProductsData, which decodes to
 * null when missing.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable
import com.galvelix.deichmannapp.weldevex.data.models.common.PayloadType

@Serializable
data class ProductsPayload(
    val type: PayloadType,
    val data: ProductsData? = null,
)
