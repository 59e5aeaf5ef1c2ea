/*
 * Banner content for a product list, where only imageUrl must be passed, though it may still be
 * null.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

data class ProductListBanner(
        val imageUrl: String?,
        val title: String? = null,
        val subTitle: String? = null,
        val titleColor: String? = null,
        val promotionDescription: CharSequence? = null,
        val infoText: CharSequence? = null,
)
