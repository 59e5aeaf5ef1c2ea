/*
 * Adds a queryParameters property to URI that splits the query on '&' and '=' into a URL-decoded
 * map, skips blank pairs, and reads a missing value as "".
 */
package com.galvelix.sdk.internal.utils

import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

internal val URI.queryParameters: Map<String, String>
    get() {
        val query = query
        return if (query == null) emptyMap()
        else query
            .split('&')
            .filterNot(String::isBlank)
            .associate {
                // The limit of 2 keeps later '=' signs in the value, so "a=b=c" maps a to "b=c".
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], StandardCharsets.UTF_8.name()) to
                        if (parts.size > 1) URLDecoder.decode(parts[1], StandardCharsets.UTF_8.name())
                        else ""
            }
    }
