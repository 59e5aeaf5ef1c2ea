/*
 * Serializable value naming a product list by category code, with an optional title.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import kotlinx.serialization.Serializable

@Serializable
data class ProductListScreen(
    val categoryCode: String,
    val title: String?,
)
