package com.galvelix.occ.bridge.android.commerce.model

/**
 * Lists the kinds of slider filter: price, percentage or generic.
 */
enum class SliderFilterType {
    PRICE,
    PERCENTAGE,
    GENERIC,
}
