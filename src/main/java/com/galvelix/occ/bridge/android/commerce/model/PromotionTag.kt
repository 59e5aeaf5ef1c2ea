/*
 * Describes a promotion label: its tag type, plus text and colour strings that may be null.
 */
package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.LabelTag

data class PromotionTag(
    val promotionTagType: LabelTag,
    val description: String?,
    val fontColor: String?,
    val frameColor: String?,
    val backgroundColor: String?,
)
