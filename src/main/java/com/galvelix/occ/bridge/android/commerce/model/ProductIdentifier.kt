/*
 * Tags a product id string with its kind through five Parcelize subclasses of one sealed type, so
 * a when over it can be exhaustive.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductIdentifier : Parcelable {
    abstract val id: String

    @Parcelize
    data class ProductId(override val id: String) : ProductIdentifier()

    @Parcelize
    data class SKU(override val id: String) : ProductIdentifier()

    /**
     * Within this sealed class, a plain Any means this subclass rather than kotlin.Any.
     */
    @Parcelize
    data class Any(override val id: String) : ProductIdentifier()

    @Parcelize
    data class ColorVariantCode(override val id: String) : ProductIdentifier()

    @Parcelize
    data class ArticleCode(override val id: String) : ProductIdentifier()
}
