/*
 * Carries a color variant code and a shoe flag into size selection. The arguments are either Add
 * or Update, where Update also holds a cart entry ID. Both implement Parcelable via @Parcelize, so
 * they can be passed between Android components.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import android.os.Parcelable

import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import kotlinx.parcelize.Parcelize

sealed class SizeSelectionArguments(
    open val colorVariantCode: ProductIdentifier.ColorVariantCode,
    open val isShoe: Boolean,
) : Parcelable {

    @Parcelize
    data class Add(
        override val colorVariantCode: ProductIdentifier.ColorVariantCode,
        override val isShoe: Boolean,
    ) : SizeSelectionArguments(colorVariantCode, isShoe), Parcelable

    @Parcelize
    data class Update(
        val cartEntryId: String,
        override val colorVariantCode: ProductIdentifier.ColorVariantCode,
        override val isShoe: Boolean,
    ) : SizeSelectionArguments(colorVariantCode, isShoe), Parcelable
}
