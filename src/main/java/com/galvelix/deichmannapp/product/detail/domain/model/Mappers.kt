/*
 * Builds a ShareObject from a Product. The title doubles as the subject, and the share text is a
 * localized string filled in from the product.
 */
package com.galvelix.deichmannapp.product.detail.domain.model

import android.content.Context

import com.galvelix.deichmannapp.R
import com.galvelix.occ.bridge.android.commerce.model.Product

fun Product.toShareObject(context: Context): ShareObject {
    val title: String = this.title
    val subject: String = this.title
    // The format arguments are positional: company name, then title, then webshop URL.
    val text: String = context.getString(
        R.string.pdp_share_sheet_description_android,
        context.getString(R.string.company_name),
        this.title,
        this.webshopUrl
    )
    // Null when the product has no cover tile image.
    val imageUrl: String? = this.coverTileImageUrl
    // Image file name is the product title with all whitespace removed
    val imageName: String = "\\s".toRegex().replace(this.title, "")

    // For example, the title "Red Sneaker Low" yields the imageName "RedSneakerLow".
    return ShareObject(
        title = title,
        subject = subject,
        text = text,
        imageUrl = imageUrl,
        imageName = imageName
    )
}
