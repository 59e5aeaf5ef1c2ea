/*
 * Turns a product's tags and category ids into one list of labels sorted by priority. Each tag is
 * matched to a stored style by id, and a tag with no matching style yields no label. Stored styles
 * that carry a category id add promotion labels when the product is in that category. Both lists
 * are merged, blank text labels are dropped, the result is sorted and logged, and the counts and
 * tag details are written to the debug log.
 */
package com.galvelix.sdk.internal.scayle.builders

import android.util.Log
import com.galvelix.library.scayle.models.SCTag
import com.galvelix.sdk.internal.database.models.DatabaseLocalization
import com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle
import com.galvelix.sdk.models.Label
import com.galvelix.sdk.models.LabelStyle
import com.galvelix.sdk.models.LabelTag

internal class ScayleLabelBuilderImpl(
    private val numberOfLabels: Int,
    private val tagStyles: List<DatabaseProductTagStyle>,
    private val localizations: List<DatabaseLocalization>
) : ScayleLabelBuilder {

    private fun getFallbackStyle(tag: LabelTag): LabelStyle {
        return when (tag) {
            LabelTag.SALE -> LabelStyle("#FFFFFF", "#E84747", "#E84747")

            LabelTag.BLACK_WEEK -> LabelStyle("#FFFFFF", "#2B2B2B", "#2B2B2B")

            LabelTag.EXCLUSIVE -> LabelStyle("#FFFFFF", "#00AA7A", "#00AA7A")

            LabelTag.TOP_DEAL -> LabelStyle("#FFFFFF", "#E40074", "#E40074")

            LabelTag.SINGLES_DAY -> LabelStyle("#FFFFFF", "#C9871C", "#C9871C")

            LabelTag.LOYALTY -> LabelStyle("#FFFFFF", "#00AA7A", "#00AA7A")

            else -> LabelStyle("#2B2B2B", "#FFFFFF", "#FFFFFF")
        }
    }

    /**
     * Resolves the kind from the key first, ignoring case, and falls back to the flag text only
     * when the key is null or unknown. For example, a null key with flag "Shop Exclusive" gives
     * ONLINE_EXCLUSIVE, and an unknown key with an unknown flag gives GENERIC. Several keys and
     * flags share a kind: both discount and sale give SALE.
     */
    private fun getLabelTag(key: String?, flag: String): LabelTag {
        return when (key?.lowercase()) {
            "tag.tagkeys.leather" -> LabelTag.LEATHER
            "tag.tagkeys.sale" -> LabelTag.SALE
            "tag.tagkeys.onlineexclusive" -> LabelTag.ONLINE_EXCLUSIVE
            "tag.tagkeys.soldout" -> LabelTag.OUT_OF_STOCK
            "tag.tagkeys.discount" -> LabelTag.SALE
            "tag.tagkeys.shopexclusive" -> LabelTag.ONLINE_EXCLUSIVE
            "tag.tagkeys.topdeal" -> LabelTag.TOP_DEAL
            "tag.tagkeys.sustainable" -> LabelTag.SUSTAINABLE
            "tag.tagkeys.new" -> LabelTag.NEW
            "tag.tagkeys.xxl" -> LabelTag.XXL
            "tag.tagkeys.xxs" -> LabelTag.XXS
            "tag.tagkeys.isnew" -> LabelTag.NEW
            "tag.tagkeys.vegan" -> LabelTag.VEGAN
            else -> null
        }
            ?: when (flag.lowercase()) {
                "soldout" -> LabelTag.OUT_OF_STOCK
                "online exclusive" -> LabelTag.ONLINE_EXCLUSIVE
                "shop exclusive" -> LabelTag.ONLINE_EXCLUSIVE
                "top deal" -> LabelTag.TOP_DEAL
                "sustainable" -> LabelTag.SUSTAINABLE
                "new" -> LabelTag.NEW
                "xxl" -> LabelTag.XXL
                "xxs" -> LabelTag.XXS
                "sale" -> LabelTag.SALE
                "leather" -> LabelTag.LEATHER
                "vegan" -> LabelTag.VEGAN
                "discount" -> LabelTag.SALE
                else -> LabelTag.GENERIC
            }
    }

    /**
     * Maps the stored fields in order: text color, border color, then background color.
     */
    private fun DatabaseProductTagStyle.toLabelStyle() =
        LabelStyle(color, borderColor, backgroundColor)

    override fun build(tags: List<SCTag>, categoryIds: List<Int>): List<Label> {
        val productTagLabels = tags.mapNotNull { tag ->
            val tagKey = tag.key
            val labelTag = getLabelTag(tagKey, tag.flag)
            // Only the first style whose scayleDBId equals the tag id is used. Its priority orders
            // the label, so a tag without a style can never appear.
            var tagStyle = tagStyles.find { style -> style.scayleDBId == tag.id }

            if (tagStyle != null) {
                val style = tagStyle.toLabelStyle()
                // SALE labels show the raw flag text. Other kinds use the localization whose key
                // equals the tag key, or the flag if there is none.
                val text = if (labelTag == LabelTag.SALE) {
                    tag.flag
                } else {
                    localizations.find { it.key == tag.key }?.value ?: tag.flag
                }

                // Tags with media become image labels with no image and no style. The computed
                // text and style apply only to text labels.
                if (tag.hasMedia) {
                    Label.Image(
                        tag = labelTag,
                        priority = tagStyle.priority,
                        image = null
                    )
                } else {
                    Label.Text(
                        tag = labelTag,
                        priority = tagStyle.priority,
                        text = text,
                        style = style
                    )
                }
            } else {
                null
            }
        }.sortedBy { label -> label.priority }

        // Promotion labels come from the stored styles, not from the tags. Each style with a
        // category id gives one PROMOTION label, showing the style name, when that id is in
        // categoryIds. For example, categoryIds [3, 7] and a style with categoryId 7 give exactly
        // one label.
        val promotionLabels = tagStyles.filter { tagStyle ->
            // promotion labels have a category Id associated
            tagStyle.categoryId != null
        }.mapNotNull mapNotNull@{ tagStyle ->
            val categoryId = tagStyle.categoryId

            if (categoryId != null && categoryIds.contains(categoryId)) {
                if (tagStyle.hasMedia) {
                    Label.Image(
                        tag = LabelTag.PROMOTION,
                        priority = tagStyle.priority,
                        image = null
                    )
                } else {
                    Label.Text(
                        tag = LabelTag.PROMOTION,
                        priority = tagStyle.priority,
                        text = tagStyle.name,
                        style = tagStyle.toLabelStyle()
                    )
                }
            } else {
                null
            }
        }.sortedBy { it.priority }

        // Blank text labels are filtered only here, after both lists are built, and image labels
        // always pass. sortedBy is stable, so when priorities are equal, promotion labels stay
        // ahead of tag labels.
        val productLabels = (promotionLabels + productTagLabels).filter {
            when (it) {
                is Label.Text -> it.text.isNotBlank()
                is Label.Image -> true
            }
        }.sortedBy { label -> label.priority }

        // Only logs counts and each tag's key, flag, id and priority. It does not change the
        // returned list.
        Log.d(
            "ScayleLabelBuilder",
            "tags=${tags.size} promo=${promotionLabels.size} all=${productLabels.size} limit=${numberOfLabels} keys=${
                tags.joinToString {
                    "${it.key}:${it.flag}#${it.id}[priority=${it.priority}]"
                }
            }"
        )

        return productLabels
    }
}
