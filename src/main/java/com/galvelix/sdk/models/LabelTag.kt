/*
 * Fixed set of label kinds; declaration order sets each constant's ordinal, so reordering changes
 * ordinal values and comparison order.
 */
package com.galvelix.sdk.models

enum class LabelTag {
    BLACK_WEEK,
    SINGLES_DAY,
    TOP_DEAL,
    EXCLUSIVE,
    GENERIC,
    LEATHER,
    LOW_STOCK,
    LOYALTY,
    NEW,
    SALE,
    ONLINE_EXCLUSIVE,
    OUT_OF_STOCK,
    PRICE_REDUCTION,
    PROMOTED_CATEGORY,
    PROMOTION,
    SUSTAINABLE,
    XXL,
    CELEBRITY,
    XXS,
    VEGAN,
    PRODUCT_INFORMATION,
}
