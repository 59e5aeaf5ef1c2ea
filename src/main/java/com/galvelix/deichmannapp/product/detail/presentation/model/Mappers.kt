package com.galvelix.deichmannapp.product.detail.presentation.model

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.ProductPrice

/**
 * Returns the localized starting price text, or an empty string if the formatted price is blank.
 */
fun ProductPrice.StartingPrice.getFormattedText(context: Context): String {
    // A blank formatted price becomes null so the template is skipped and the caller gets an empty
    // string instead of a label with no amount.
    val price = price.formatted
        .ifBlank { null }
        ?.let { context.getString(R.string.partnerprogram_starting_price, it) }
    return price.orEmpty()
}

/**
 * Maps a [Product] to a color variant model.
 *
 * @param selected whether the variant is selected
 * @return a [ProductColorVariantModel] object if this [Product] instance has color information,
 * otherwise `null`
 */
fun Product.toColorVariantModel(selected: Boolean = false) =
    color?.let {
        // Products without color information map to null, so a list built with mapNotNull drops
        // them instead of showing a nameless swatch.
        ProductColorVariantModel(
            colorVariantCode = colorVariantCode,
            colorName = it.name,
            imageUrl = coverTileImageUrl,
            isSelected = selected,
        )
    }
