/*
 * Holds a primary URL and an optional fallback; the extension builds one with the receiver string
 * as primary.
 */
package com.galvelix.deichmannapp.core.domain

data class LinkConfig(
    val primaryUrl: String,
    val fallbackUrl: String? = null
) {
    companion object {
        fun String.asLinkConfig(fallbackUrl: String? = null) = LinkConfig(
            primaryUrl = this,
            fallbackUrl = fallbackUrl
        )
    }
}
