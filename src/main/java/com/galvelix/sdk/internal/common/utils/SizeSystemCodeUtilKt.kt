/*
 * Maps size-system keys and enum names to SizeSystemCode values, falling back to UNKNOWN for null
 * or unmatched input.
 */
@file:JvmName("SizeSystemCodeUtilKt")

package com.galvelix.sdk.internal.common.utils

import com.galvelix.sdk.models.SizeSystemCode

internal fun findSizeSystemCodeByKey(key: String?): SizeSystemCode {
    return when (key) {
        "size",
        "sizeEu" -> SizeSystemCode.EU
        "sizeUk" -> SizeSystemCode.UK
        "sizeUs" -> SizeSystemCode.US
        else -> SizeSystemCode.UNKNOWN
    }
}

internal fun findSizeSystemCodeByName(name: String?): SizeSystemCode {
    return name?.let {
        // The name comparison is exact and case-sensitive, so "eu" yields UNKNOWN while "EU"
        // yields EU.
        SizeSystemCode.values().find { it.name == name }
    } ?: SizeSystemCode.UNKNOWN
}
