package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.PromotionTag
import com.galvelix.sdk.models.LabelTag

/**
 * A tag shows only if its type is displayable and its description is neither null nor empty.
 */
fun PromotionTag.isDisplayableTag(): Boolean {
    return promotionTagType.isDisplayableTag() &&
        !description.isNullOrEmpty()
}

/**
 * These four tags are never shown as promotion labels; any other value is.
 */
fun LabelTag.isDisplayableTag(): Boolean {
    return when (this) {
        LabelTag.LEATHER,
        LabelTag.LOW_STOCK,
        LabelTag.OUT_OF_STOCK,
        LabelTag.SUSTAINABLE -> false
        else -> true
    }
}

/**
 * Both colors must be present; a single color falls back to the default style.
 */
fun PromotionTag.hasCustomStyle(): Boolean {
    return !fontColor.isNullOrEmpty() && !backgroundColor.isNullOrEmpty()
}

/**
 * Every tag starts from the same promo tag style; a tag's own colors are applied over it (see
 * [hasCustomStyle]).
 */
fun PromotionTag.getStyle(): Int = R.style.AppTheme_Promotag
