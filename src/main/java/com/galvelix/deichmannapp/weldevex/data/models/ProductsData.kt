/*
 * Serializable products body: the JSON key "custom" fills productsContent, and slots defaults to
 * null when absent.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductsData(
    @SerialName("custom")
    val productsContent: ProductsContent,
    val slots: List<ProductSlot>? = null
)
