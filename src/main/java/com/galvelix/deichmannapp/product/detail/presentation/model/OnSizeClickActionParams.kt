/*
 * Bundles a size variant product with its display name and its selection and availability flags.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.Product

data class OnSizeClickActionParams(
    val sizeVariant: Product,
    val sizeDisplayName: String,
    val isSizeSelected: Boolean,
    val isSizeAvailable: Boolean
)
