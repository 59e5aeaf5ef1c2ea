package com.galvelix.sdk.internal.utils

import java.net.URI

/**
 * The query's parameters by name, still percent-encoded; a name without "=" maps to "" and a
 * repeated name keeps its last value.
 */
internal fun URI.getQueryParameters(): Map<String, String> =
    rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        // Only the first "=" splits a pair. For example, "a=1&b&a=x%20y&c=1=2" gives a="x%20y",
        // b="" and c="1=2".
        it.substringBefore('=') to it.substringAfter('=', "")
    }
