/*
 * Shared internal constants: an unknown-ID marker, paging defaults, the x-charybdis name and a
 * URL.
 */
@file:JvmName("ConstantsKt")

package com.galvelix.library.scayle.internal.utils

internal const val UNKNOWN_ID = -1

internal const val DEFAULT_PAGE = 1
internal const val DEFAULT_PAGE_SIZE = 100
internal const val X_CHARYBDIS = "x-charybdis"
internal const val PLACEHOLDER_URL = "https://placeholder.com/"
