/*
 * Kinds of slider filter: price, percentage or generic.
 */
package com.galvelix.sdk.models

enum class SliderFilterType {
    PRICE,
    PERCENTAGE,
    GENERIC,
}
