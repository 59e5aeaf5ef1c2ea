package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

/**
 * Represents a color selector.
 */
data class ProductColorVariantModel(
    val colorVariantCode: ProductIdentifier.ColorVariantCode,
    val colorName: String,
    val imageUrl: String?,
    val isSelected: Boolean
)
