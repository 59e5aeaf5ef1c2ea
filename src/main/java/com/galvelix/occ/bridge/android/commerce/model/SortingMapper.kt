/*
 * Yields the first selected option's id; a null list or no selected option yields an empty string.
 */
package com.galvelix.occ.bridge.android.commerce.model

fun List<SortingOption>?.toQueryParameter(): String {
    return this?.find { it.isSelected }?.id ?: ""
}
