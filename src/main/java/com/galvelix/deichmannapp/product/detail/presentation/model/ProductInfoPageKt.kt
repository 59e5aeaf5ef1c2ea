/*
 * Builds the list of info pages for a product on the detail screen and on the scanner screen,
 * leaving out pages whose condition fails.
 */
@file:JvmName("ProductInfoPageKt")

package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.Product

/**
 * takeIf yields null when its condition is false and listOfNotNull drops it, so a non-shoe with
 * ratings and delivery info off gives DescriptionAndMaterial, Rating.
 */
fun Product.detailInfoPages(isDeliveryInfoEnabled: Boolean) = listOfNotNull(
    ProductInfoPage.DescriptionAndMaterial,
    ProductInfoPage.SizeTable.takeIf { isShoe() },
    ProductInfoPage.Delivery.takeIf { isDeliveryInfoEnabled },
    ProductInfoPage.Rating.takeIf { hasRatings },
)

/**
 * Starts with Availability, has no Delivery page, and is rebuilt on every access.
 */
val Product.scannerInfoPages
    get() = listOfNotNull(
        ProductInfoPage.Availability,
        ProductInfoPage.DescriptionAndMaterial,
        ProductInfoPage.SizeTable.takeIf { isShoe() },
        ProductInfoPage.Rating.takeIf { hasRatings },
    )
