/*
 * Models one row of a simple product list as a sealed set of variants: a ranking-hint header, a
 * loaded product with its display flags, or a loading placeholder. Every variant exposes a
 * position and a header flag, so a list consumer can order and classify rows without casting.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import com.galvelix.deichmannapp.product.list.presentation.model.ProductListProductRankingHint
import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class SimpleProductListItem {

    abstract val position: Int

    abstract val isHeader: Boolean

    data class ProductRankingHint(
        override val position: Int,
        val rankingHint: ProductListProductRankingHint = ProductListProductRankingHint(),
    ) : SimpleProductListItem() {

        /**
         * Only this variant reports itself as a header; both product variants return false.
         */
        override val isHeader: Boolean = true
    }

    /**
     * The rating, loyalty and lowest-price flags are stored per row, so each item can be rendered
     * without consulting other state; recoSlotId may be null.
     */
    data class ProductSuccess(
        val product: Product,
        val recoSlotId: String?,
        override val position: Int,
        val shouldShowProductRating: Boolean,
        val isLoyaltyEnabled: Boolean,
        val isLowestPriceEnabled: Boolean,
    ) : SimpleProductListItem() {

        override val isHeader: Boolean = false
    }

    data class ProductLoading(
        override val position: Int,
    ) : SimpleProductListItem() {

        override val isHeader: Boolean = false
    }
}
