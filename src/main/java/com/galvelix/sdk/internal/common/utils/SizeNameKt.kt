package com.galvelix.sdk.internal.common.utils

/**
 * Size labels as shown to the user: surrounding blanks go and a half size is written with the
 * fraction sign, e.g. "42 1/2" becomes "42½".
 */
internal fun String.formatSizeName(): String = trim().replace(Regex("\\s*1/2"), "½")

/**
 * Same JVM signature as the extension above, hence the separate name.
 */
@JvmName("formatSizeNameOf")
internal fun formatSizeName(name: String): String = name.formatSizeName()
