/*
 * Turns a product list page's two content slots into feed models. The top slot keeps only promo
 * headers. The navigation slot keeps slider and filter wrappers, and both become the same
 * filter-wrapper element carrying their teasers. Conversion yields null for unsupported kinds, and
 * toProductListFeed drops those nulls while keeping order. toContentFeed then moves the two lists
 * into the generic feed's elements and elements2 unchanged.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.productlistpage

import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.platform
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.toDynamicElementTeaser
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageElement
import com.galvelix.deichmannapp.contentful.data.models.contentpage.FilterWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.PromoHeader
import com.galvelix.deichmannapp.contentful.data.models.contentpage.SliderWrapper
import com.galvelix.deichmannapp.contentful.data.models.productlistpage.ProductListPage
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductListFeed

/**
 * Example: a top slot of [PromoHeader, Spacer] maps to [header, null] and ends as [header]; an
 * empty slot yields an empty list.
 */
fun ProductListPage.toProductListFeed(): ProductListFeed = ProductListFeed(
    id = id,
    title = title,
    contentId = contentId,
    topElements = topSlot.toProductListFeedTopElements()
        .filterNotNull(),
    filterElements = navigationSlot.toProductListFeedFilterElements()
        .filterNotNull(),
)

fun ProductListFeed.toContentFeed(): DynamicContentFeed = DynamicContentFeed(
    id = id,
    title = title,
    contentId = contentId,
    elements = topElements,
    elements2 = filterElements,
)

/**
 * Returns one entry per input, with null for anything but a PromoHeader, so the list length
 * matches the slot and callers must filter the nulls.
 */
fun List<ContentPageElement>.toProductListFeedTopElements(): List<DynamicContentFeedElement?> =
    this.map { element ->
        when (element) {
            is PromoHeader -> {
                element.toDynamicPromoHeader()
            }

            else -> {
                null
            }
        }
    }

/**
 * Both wrapper kinds become the same FilterWrapper element. Components whose teaser conversion
 * returns null are left out, so a wrapper can end up with an empty teaser list rather than being
 * dropped.
 */
fun List<ContentPageElement>.toProductListFeedFilterElements(): List<DynamicContentFeedElement?> =
    this.map { navigationElement ->
        when (navigationElement) {
            is SliderWrapper -> navigationElement.let {
                val filters = it.components.mapNotNull { wrapper -> wrapper.toDynamicElementTeaser() }
                it.toFilterWrapper(filters)
            }

            is FilterWrapper -> navigationElement.let {
                val filters = it.components.mapNotNull { wrapper -> wrapper.toDynamicElementTeaser() }
                it.toFilterWrapper(filters)
            }

            else -> null
        }
    }

private fun SliderWrapper.toFilterWrapper(
    teasers: List<DynamicContentFeedElement.DynamicElementTeaser>,
): DynamicContentFeedElement {
    return DynamicContentFeedElement.FilterWrapper(
        id = id,
        title = title,
        subtitle = subtitle,
        visibility = displayedOn.platform(),
        teasers = teasers,
    )
}

private fun FilterWrapper.toFilterWrapper(
    teasers: List<DynamicContentFeedElement.DynamicElementTeaser>,
): DynamicContentFeedElement {
    return DynamicContentFeedElement.FilterWrapper(
        id = id,
        title = title,
        subtitle = subtitle,
        visibility = displayedOn.platform(),
        teasers = teasers,
    )
}

/**
 * A promo header with no displayedOn value gets WEB_ONLY visibility instead of failing.
 */
fun PromoHeader.toDynamicPromoHeader(): DynamicContentFeedElement {
    return DynamicContentFeedElement.DynamicElementPromoHeader(
        id = id,
        title = title,
        titleColor = titleColor,
        imageData = imageData,
        promotionDescription = promotionDescription,
        visibility = displayedOn?.platform() ?: DynamicElementVisibility.WEB_ONLY,
        infoText = infoText,
    )
}
