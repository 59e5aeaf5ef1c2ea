/*
 * Passes each emitted ContentfulProductListData to the fragment's view model in a fixed order: the
 * navigation-slot flag first, then the promo banner, then the filter tags.
 */
package com.galvelix.deichmannapp.product.list.presentation

import com.galvelix.deichmannapp.categories.presentation.model.ContentfulProductListData
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner
import kotlinx.coroutines.flow.FlowCollector

class ContentfulProductListCollector<T>(private val fragment: ProductListFragment) :
    FlowCollector<T> {
    /**
     * A non-null value of another type makes the cast throw ClassCastException. A null value skips
     * the navigation-slot call but still passes null to initBannerData and initFilterData.
     */
    override suspend fun emit(value: T) {
        (value as ContentfulProductListData?)?.let {
            fragment.viewModel.initNavigationSlotIsEmpty(it.navigationSlotIsEmpty)
        }
        val promoHeaderData: ProductListBanner? =
            (value as ContentfulProductListData?)?.promoHeaderData
        fragment.viewModel.initBannerData(promoHeaderData)
        fragment.viewModel.initFilterData((value as ContentfulProductListData?)?.filterTagData)
    }
}
