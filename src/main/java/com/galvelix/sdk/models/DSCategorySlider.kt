/*
 * Holds the slider's item list; numberOfItems is read once from items.size when the object is
 * built.
 */
package com.galvelix.sdk.models

data class DSCategorySlider(val items: List<DSCategorySliderItem>) {

    val numberOfItems: Int = items.size
}
