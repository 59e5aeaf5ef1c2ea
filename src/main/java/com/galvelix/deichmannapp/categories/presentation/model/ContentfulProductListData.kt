package com.galvelix.deichmannapp.categories.presentation.model

import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner

/**
 * Data class that contains the promo header, filter tags and navigation slot state of a product list.
 */
data class ContentfulProductListData(
    val promoHeaderData: ProductListBanner? = null,
    val filterTagData: List<FilterElement>? = null,
    val navigationSlotIsEmpty: Boolean = false,
)
