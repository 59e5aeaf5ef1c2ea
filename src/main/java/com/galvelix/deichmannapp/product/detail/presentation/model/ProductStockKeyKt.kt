/*
 * Derives a product's stock key from its color variant code and online-exclusive flag.
 */
@file:JvmName("ProductStockKeyKt")

package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.Product

val Product.stockKey
    get() = ProductStockKey(colorVariantCode, onlineExclusive)
