/*
 * Turns library images with a non-blank href into SDK icons or images. Without a templated flag, a
 * url containing { counts as a template. A null list yields an empty one.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.Asset
import com.galvelix.library.hybris.eshop.commerce.models.Image as HybridImage

internal fun HybridImage.toAssetIcon() = href
    ?.takeIf(String::isNotBlank)
    ?.let { Asset.Icon(url = it, isTemplate = templated ?: it.contains("{")) }

internal fun HybridImage.toAssetImage(): Asset.Image? = href
    ?.takeIf(String::isNotBlank)
    ?.let { Asset.Image(url = it, isTemplate = templated ?: it.contains("{")) }

internal fun List<HybridImage>?.toAssetImages(): List<Asset.Image> = this
    ?.mapNotNull(HybridImage::toAssetImage)
    ?: emptyList()
