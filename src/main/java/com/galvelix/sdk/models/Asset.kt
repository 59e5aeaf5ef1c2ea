/*
 * Models a Parcelable asset URL as either an icon or an image, both carrying a template flag.
 */
package com.galvelix.sdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Asset(
    open val url: String,
    open val isTemplate: Boolean = false,
) : Parcelable {
    @Parcelize
    data class Icon(
        override val url: String,
        override val isTemplate: Boolean,
    ) : Asset(url, isTemplate)

    /**
     * Only images carry a description, and it defaults to null.
     */
    @Parcelize
    data class Image(
        override val url: String,
        override val isTemplate: Boolean,
        val description: String? = null,
    ) : Asset(url, isTemplate)
}
