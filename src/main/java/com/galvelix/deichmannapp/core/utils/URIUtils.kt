/*
 * Extracts the host, plus any non-default port, from a URL or a bare host string, returning parse
 * failures as Either's left side instead of throwing them.
 */
package com.galvelix.deichmannapp.core.utils

import arrow.core.Either
import okhttp3.HttpUrl.Companion.toHttpUrl

fun extractHostFrom(uriString: String) : Either<Throwable, String> = Either.catch {
    // Bare input gets an https scheme so toHttpUrl accepts it: myhost:8080 yields myhost:8080,
    // while plain myhost gets port 443 and yields just myhost.
    val urlString = if(!uriString.contains("://"))
            "https://$uriString"
        else uriString

    val url = urlString.toHttpUrl()

    buildString {
        append(url.host)

        // Default ports are left out of the host string
        if (!(url.scheme == "http" && url.port == 80) &&
            !(url.scheme == "https" && url.port == 443)) {
            append(":${url.port}")
        }
    }
}
