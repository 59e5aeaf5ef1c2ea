/*
 * Parcelable wrapper around a query URL.
 */
package com.galvelix.sdk.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Query(val url: String): Parcelable {

    /**
     * Any '{' marks the URL as a template.
     */
    fun isTemplate() = url.contains("{")
}
