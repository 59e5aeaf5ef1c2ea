/*
 * Identifies product stock by color variant and online-exclusive flag; the generated equality
 * compares both private fields.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

data class ProductStockKey(
    private val colorVariantCode: ProductIdentifier.ColorVariantCode,
    private val isOnlineExclusive: Boolean
)
