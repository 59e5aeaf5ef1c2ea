/*
 * One slider entry: its category id, localized name and whether it is selected.
 */
package com.galvelix.sdk.models

data class DSCategorySliderItem(val categoryId: CategoryId, val localizedName: String, val isSelected: Boolean)
