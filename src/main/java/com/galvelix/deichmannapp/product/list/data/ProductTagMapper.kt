/*
 * Turns a product label tag into display text. Promotional and informational tags show the
 * description sent with the product, which may be null. Fixed tags such as NEW or XXL use
 * localized string resources.
 */
package com.galvelix.deichmannapp.product.list.data

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.sdk.models.LabelTag

/**
 * Because this when is an expression, it must name every LabelTag entry, so a new entry needs a
 * branch here before the code builds.
 */
fun Context.getLocalizedTagLabel(labelTag: LabelTag, description: String?): String? = when (labelTag) {
    // A null description passes straight through, so these tags then get no text.
    LabelTag.SALE,
    LabelTag.BLACK_WEEK,
    LabelTag.SINGLES_DAY,
    LabelTag.TOP_DEAL,
    LabelTag.GENERIC,
    LabelTag.LOW_STOCK,
    LabelTag.LOYALTY,
    LabelTag.PROMOTION,
    LabelTag.VEGAN,
    LabelTag.PRICE_REDUCTION,
    LabelTag.PROMOTED_CATEGORY,
    LabelTag.CELEBRITY,
    LabelTag.PRODUCT_INFORMATION -> description

    // From here down the description argument is ignored.
    LabelTag.EXCLUSIVE -> resources.getString(R.string.tag_shop_exclusive)
    LabelTag.LEATHER -> resources.getString(R.string.tag_leather)
    LabelTag.NEW -> resources.getString(R.string.tag_new)
    LabelTag.ONLINE_EXCLUSIVE -> resources.getString(R.string.tag_online_exclusive)
    LabelTag.OUT_OF_STOCK -> resources.getString(R.string.tag_sold_out)
    LabelTag.SUSTAINABLE -> resources.getString(R.string.tag_sustainable)
    LabelTag.XXL -> resources.getString(R.string.tag_xxl)
    LabelTag.XXS -> resources.getString(R.string.tag_xxs)
}
