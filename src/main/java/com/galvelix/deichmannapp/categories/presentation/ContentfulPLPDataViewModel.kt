/*
 * Loads the CMS feed of a product list page for the selected shop and language and publishes its
 * promo header and filter tags through a state flow. A load starts from a category code and runs
 * in the view model's scope. Each tag link is resolved through the category lookups, which may
 * suspend. resetContentfulData clears the published value back to null.
 */
package com.galvelix.deichmannapp.categories.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.categories.domain.GetCategory
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget
import com.galvelix.deichmannapp.categories.presentation.model.ContentfulProductListData
import com.galvelix.deichmannapp.categories.presentation.model.FilterElement
import com.galvelix.deichmannapp.contentful.data.source.ProductListPageDataSource
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.product.list.presentation.model.ProductListBanner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The CMS content of a product list page: its promo header and its filter tags. A page without CMS
 * content, or one that fails to load, leaves [contentfulData] null.
 */
@HiltViewModel
class ContentfulPLPDataViewModel @Inject constructor(
    private val productListPageDataSource: ProductListPageDataSource,
    private val appPreferences: AppPreferences,
    private val getCategory: GetCategory,
    private val getCategoryByTarget: GetCategoryByTarget,
) : ViewModel() {

    /**
     * Starts null. A successful load sets it, and resetContentfulData clears it.
     */
    private val _contentfulData = MutableStateFlow<ContentfulProductListData?>(null)
    /**
     * Read-only view for collectors. Internal visibility limits it to this module.
     */
    internal val contentfulData: StateFlow<ContentfulProductListData?> = _contentfulData

    fun loadContentfulElementsForProductListPage(categoryCode: String) {
        // If the shop acronym or the language is not stored, the call returns before launching
        // anything, and the published value stays as it was.
        val acronym = appPreferences.selectedShopAcronym.get() ?: return
        val language = appPreferences.selectedShopLanguage.get() ?: return
        // Calls are neither cancelled nor serialized. If two loads overlap and both succeed, the
        // one that finishes last sets the value.
        viewModelScope.launch {
            // Only a Right result is used. A Left is ignored, so a failed load keeps whatever
            // value was published before it.
            productListPageDataSource.loadProductListPageFeedH6(categoryCode, acronym, language).onRight { feed ->
                val filters = feed.elements.filterIsInstance<DynamicContentFeedElement.FilterWrapper>().firstOrNull()
                // Only the first filter wrapper and the first promo header of the feed are used.
                // Example: a wrapper with 3 teasers, one of them without a link, gives 2 tags. A
                // wrapper with 0 teasers gives an empty list and navigationSlotIsEmpty true. A
                // feed with no wrapper gives null tags and false.
                _contentfulData.value = ContentfulProductListData(
                    promoHeaderData = feed.elements.filterIsInstance<DynamicContentFeedElement.DynamicElementPromoHeader>()
                        .firstOrNull()?.toProductListBanner(),
                    filterTagData = filters?.teasers?.mapNotNull { it.toFilterElement(categoryCode) },
                    // a navigation slot placed in the CMS without any tag in it
                    navigationSlotIsEmpty = filters != null && filters.teasers.isEmpty(),
                )
            }
        }
    }

    /**
     * Observers see no CMS content until the next successful load.
     */
    fun resetContentfulData() {
        _contentfulData.value = null
    }

    /** A tag leads to the category its link names; a tag whose link names no category is dropped. */
    private suspend fun DynamicContentFeedElement.DynamicElementTeaser.toFilterElement(currentCategoryCode: String): FilterElement? {
        // The H6 deeplink takes precedence over the plain one. With neither, the tag is dropped.
        val target = deeplinkH6 ?: deeplink ?: return null
        // The link is turned into a category code and name. A failed lookup drops the tag.
        val (categoryCode, categoryName) = getCategoryByTarget.run(target).getOrNull() ?: return null
        // The display name comes from the CMS title first, then from the name found by the link
        // lookup, then from a separate lookup by code. If all three are missing, the name is null.
        val name = title ?: categoryName ?: getCategory.run(categoryCode).getOrNull()?.name
        // The last argument marks the tag of the page being shown. For example, a resolved code
        // equal to currentCategoryCode gives true.
        return FilterElement(name, categoryCode, categoryCode == currentCategoryCode)
    }

    /**
     * The header fields are copied one to one. The image address is the secure URL, or null when
     * there is no image data.
     */
    private fun DynamicContentFeedElement.DynamicElementPromoHeader.toProductListBanner() = ProductListBanner(
        imageUrl = imageData?.secureUrl,
        title = title,
        titleColor = titleColor,
        promotionDescription = promotionDescription,
        infoText = infoText,
    )
}
