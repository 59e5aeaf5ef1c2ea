package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCImage
import com.galvelix.sdk.models.Asset

private const val BASE_URL = "https://assets.shop.example/image/upload/"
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
