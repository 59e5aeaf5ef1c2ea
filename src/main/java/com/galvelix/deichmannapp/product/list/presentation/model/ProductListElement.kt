/*
 * Sealed set of row types a product list can show: ranking hint, product, coloured paragraph,
 * image banner and filter tags. Each subclass wraps one payload, so a `when` over a
 * ProductListElement can cover every case without an else branch.
 */
package com.galvelix.deichmannapp.product.list.presentation.model

import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class ProductListElement {

    data class ProductRankingHint(val rankingHint: ProductListProductRankingHint) : ProductListElement()

    /**
     * Rating display is opt-in through its false default, while both price flags have no default
     * and must be passed.
     */
    data class ProductElement(
        val product: Product,
        val shouldRatingBeShown: Boolean = false,
        val isLoyaltyPriceEnabled: Boolean,
        val isLowestPriceEnabled: Boolean
    ) : ProductListElement()

    data class ColoredParagraphElement(val coloredParagraph: DynamicContentFeedElement.DynamicElementColoredParagraph) : ProductListElement()

    data class ImageBanner(val productListBanner: ProductListBanner) : ProductListElement()

    data class FilterTags(val filterElement: List<FilterElement>) : ProductListElement()
}
