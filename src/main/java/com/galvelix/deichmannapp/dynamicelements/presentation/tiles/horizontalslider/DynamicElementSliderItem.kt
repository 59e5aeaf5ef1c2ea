/*
 * Defines the two kinds of item a horizontal slider can show. Both carry the same image, brand,
 * text, deeplink, resizing and background fields, and the wrapper variant also adds a logo
 * position. Because the interface is sealed, a `when` over an item can cover both variants without
 * an else branch.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.horizontalslider

import com.galvelix.deichmannapp.contentful.data.models.contentpage.LogoPosition
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementImage

sealed interface DynamicElementSliderItem {
    /**
     * Every content field is nullable, so consumers must handle a missing image, brand, text or
     * link. Only resizingType is always present.
     */
    val image: DynamicElementImage?
    val brand: DynamicElementImage?
    val title: String?
    val subtitle: String?
    val deeplink: String?
    val resizingType: DynamicContentFeedElement.DynamicElementTeaser.ResizingType
    /**
     * Kept as an unparsed string rather than a color value.
     */
    val backgroundColor: String?

    data class SliderItemMiniTeaser(
        override val image: DynamicElementImage?,
        override val brand: DynamicElementImage?,
        override val title: String?,
        override val subtitle: String?,
        override val deeplink: String?,
        override val resizingType: DynamicContentFeedElement.DynamicElementTeaser.ResizingType,
        override val backgroundColor: String?
    ) : DynamicElementSliderItem

    /**
     * Differs from the mini teaser only by the required logoPosition, which also takes part in
     * data-class equality and copying.
     */
    data class SliderItemTeaserWrapper(
        override val image: DynamicElementImage?,
        override val brand: DynamicElementImage?,
        override val title: String?,
        override val subtitle: String?,
        override val deeplink: String?,
        override val resizingType: DynamicContentFeedElement.DynamicElementTeaser.ResizingType,
        override val backgroundColor: String?,
        val logoPosition: LogoPosition
    ) : DynamicElementSliderItem
}
