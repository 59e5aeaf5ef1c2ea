/*
 * Maps shop tags to label tags and label tags to display styles, and reorders label lists.
 * getLabelTag checks the tag key first, then the flag, and falls back to GENERIC. createLabelStyle
 * gives tags without a case of their own a white background with dark text. resort moves sale
 * labels ahead of the rest.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCTag
import com.galvelix.sdk.models.Label
import com.galvelix.sdk.models.LabelStyle
import com.galvelix.sdk.models.LabelTag

internal fun List<Label>.containsLabel(tag: LabelTag): Boolean = any { it.tag == tag }

private fun SCTag.getLabelTag(): LabelTag {
    // The discount and sale keys both map to SALE, so both get the sale style and are moved first
    // by resort.
    when (key) {
        "tag.tagKeys.leather" -> return LabelTag.LEATHER
        "tag.tagKeys.shopExclusive" -> return LabelTag.EXCLUSIVE
        "tag.tagKeys.soldOut" -> return LabelTag.OUT_OF_STOCK
        "tag.tagKeys.sustainable" -> return LabelTag.SUSTAINABLE
        "tag.tagKeys.discount" -> return LabelTag.SALE
        "tag.tagKeys.sale" -> return LabelTag.SALE
        "tag.tagKeys.topDeal" -> return LabelTag.TOP_DEAL
        "tag.tagKeys.XXL" -> return LabelTag.XXL
        "tag.tagKeys.XXS" -> return LabelTag.XXS
        "tag.tagKeys.new" -> return LabelTag.NEW
        "tag.tagKeys.onlineExclusive" -> return LabelTag.ONLINE_EXCLUSIVE
    }
    // Reached only when the key matched none of the cases above.
    return when (flag) {
        "Leather" -> LabelTag.LEATHER
        "Sustainable" -> LabelTag.SUSTAINABLE
        else -> LabelTag.GENERIC
    }
}

private fun createLabelStyle(tag: LabelTag): LabelStyle {
    // EXCLUSIVE and LOYALTY share the same colors; in every style here the frame matches the
    // background.
    return when (tag) {
        LabelTag.SALE -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#E84747",
            frameColor = "#E84747"
        )

        LabelTag.BLACK_WEEK -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#2B2B2B",
            frameColor = "#2B2B2B"
        )

        LabelTag.EXCLUSIVE -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#00AA7A",
            frameColor = "#00AA7A"
        )

        LabelTag.TOP_DEAL -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#E40074",
            frameColor = "#E40074"
        )

        LabelTag.SINGLES_DAY -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#C9871C",
            frameColor = "#C9871C"
        )

        LabelTag.LOYALTY -> LabelStyle(
            fontColor = "#FFFFFF",
            backgroundColor = "#00AA7A",
            frameColor = "#00AA7A"
        )

        else -> LabelStyle(
            fontColor = "#2B2B2B",
            backgroundColor = "#FFFFFF",
            frameColor = "#FFFFFF"
        )
    }
}

/**
 * A stable partition on a copy, so the receiver is unchanged: [NEW, SALE a, XXL, SALE b] becomes
 * [SALE a, SALE b, NEW, XXL].
 */
fun List<Label>.resort(): List<Label> {
    val mutableList = this.toMutableList()

    // move sale labels to first position
    val targets = mutableListOf<Label>().apply {
        mutableList.forEach { label ->
            if (label.tag == LabelTag.SALE) {
                add(label)
            }
        }
    }

    mutableList.removeIf { it.tag == LabelTag.SALE }

    return targets.plus(mutableList).toList()
}
