package com.galvelix.deichmannapp.product.list.presentation.viewholder

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("DiscouragedApi")
fun Context.mapStringResourceToIdentifier(stringResourceName: String): String {
    val resourceId = resources.getIdentifier(stringResourceName, STRING_RESOURCE, packageName)
    // getIdentifier returns 0 when no string resource has this name, so an unknown name yields an
    // empty string instead of throwing.
    return if (resourceId != 0) {
        getString(resourceId)
    } else {
        ""
    }
}

private const val STRING_RESOURCE = "string"
