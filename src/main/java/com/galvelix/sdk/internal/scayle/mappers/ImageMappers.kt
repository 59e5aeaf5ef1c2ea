package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCImage
import com.galvelix.sdk.models.Asset

// The image host is a setting (galvelix.images.url), as the shop address is.
private val BASE_URL get() = System.getProperty("galvelix.images.url") ?: "https://assets.shop.example/image/upload/"
private const val FORMAT = ".webp"

internal fun SCImage.toProductImage(): Asset.Image {
    // The URL is always base + publicId + ".webp", even when publicId is null or empty.
    val source = "$BASE_URL$publicId$FORMAT"
    return Asset.Image(
        url = source,
        isTemplate = source.contains("{"),
        description = this.metaname.firstOrNull(),
    )
}
