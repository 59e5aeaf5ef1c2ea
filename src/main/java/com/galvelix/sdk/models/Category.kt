/*
 * Parcelable category tree node: each category can nest child categories and carries an asset and
 * an optional query.
 */
package com.galvelix.sdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: CategoryId,
    val name: String,
    val type: CategoryType = CategoryType.DEFAULT,
    val children: List<Category> = listOf(),
    val asset: Asset,
    val query: Query? = null
): Parcelable {

    /**
     * Leaf categories have an empty children list.
     */
    val hasChildren: Boolean
        get() = children.isNotEmpty()
}
