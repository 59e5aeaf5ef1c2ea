/*
 * Builds product labels from library images. Each image becomes a text label when it has a
 * non-blank description and an image label otherwise, both at priority 1. The tag comes from a
 * full mapping of product tags, where promotion tags are refined by searching the description.
 * Leather labels are mapped but then removed from the final list.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.library.hybris.eshop.commerce.enums.ProductTag
import com.galvelix.sdk.models.Label
import com.galvelix.sdk.models.LabelStyle
import com.galvelix.sdk.models.LabelTag
import com.galvelix.library.hybris.eshop.commerce.models.Image as HybridImage

private val HybridImage.labelTag: LabelTag
    get() = when (this.tag) {
        ProductTag.EXCLUSIVE -> LabelTag.EXCLUSIVE
        ProductTag.LEATHER -> LabelTag.LEATHER
        ProductTag.LOW_STOCK -> LabelTag.LOW_STOCK
        ProductTag.SIZE_INFO_XXS -> LabelTag.XXS
        ProductTag.SIZE_INFO_XXL -> LabelTag.XXL
        // Promotion is the one tag whose result depends on the description text and not just on
        // the tag.
        ProductTag.PROMOTION -> this.description.promotionTagFromDescription()
        ProductTag.SALE -> LabelTag.SALE
        ProductTag.PRICE_REDUCTION -> LabelTag.PRICE_REDUCTION
        ProductTag.PRODUCT_INFORMATION -> LabelTag.PRODUCT_INFORMATION
        ProductTag.UNKNOWN -> LabelTag.GENERIC
        ProductTag.ONLINE_EXCLUSIVE -> LabelTag.ONLINE_EXCLUSIVE
        ProductTag.LOYALTY -> LabelTag.LOYALTY
        ProductTag.CELEBRITY -> LabelTag.CELEBRITY
        ProductTag.NEW -> LabelTag.NEW
        ProductTag.OUT_OF_STOCK -> LabelTag.OUT_OF_STOCK
        ProductTag.SUSTAINABLE -> LabelTag.SUSTAINABLE
    }

/**
 * Substrings are checked in order and the first match wins; null, empty or unmatched text gives
 * GENERIC.
 */
private fun String?.promotionTagFromDescription() = when {
    isNullOrEmpty() -> LabelTag.GENERIC
    this.contains("Black Week") -> LabelTag.BLACK_WEEK
    this.contains("TopDeal") -> LabelTag.TOP_DEAL
    this.contains("SinglesDay") -> LabelTag.SINGLES_DAY
    else -> LabelTag.GENERIC
}

internal fun HybridImage.toLabel(): Label = if (description.isNullOrBlank()) {
    Label.Image(
        tag = this.labelTag,
        priority = 1,
        image = toAssetImage()
    )
} else {
    // Text labels trim surrounding whitespace from each colour, and a missing colour stays null.
    Label.Text(
        tag = this.labelTag,
        priority = 1,
        text = this.description.orEmpty(),
        style = LabelStyle(
            fontColor = this.fontColor?.trim(),
            frameColor = this.frameColor?.trim(),
            backgroundColor = this.backgroundColor?.trim()
        ), icon = toAssetIcon()
    )
}

internal fun List<HybridImage>?.toLabels(): List<Label> = (this?.map(HybridImage::toLabel) ?: emptyList())
    // Do not show the leather labels tag to user
    .filter { it.tag != LabelTag.LEATHER }
