/*
 * Turns ids into strings, mapping null, -1 and the empty string to null. The JvmName annotations
 * keep the extension forms from clashing on the JVM with the plain functions.
 */
package com.galvelix.sdk.internal.utils

internal fun convertId(id: Int?): String? {
    return id?.takeIf { it != -1 }?.toString()
}

internal fun convertId(id: String?): String? {
    return id?.takeIf { it != "" }?.toString()
}

@JvmName("convertIntId")
internal fun Int?.convertId(): String? = convertId(this)

@JvmName("convertStringId")
internal fun String?.convertId(): String? = convertId(this)
