package com.galvelix.deichmannapp.core.presentation.webview

import arrow.core.Either.Left
import arrow.core.Either.Right
import okhttp3.HttpUrl.Companion.toHttpUrl

data class AllowList(val allowedHosts: List<String>) {

    // URLs that cannot be parsed are never allowed
    fun isUrlAllowed(urlString: String): Boolean {
        // Parsing failures are caught and become a Left, so a bad URL yields false instead
        // of throwing.
        val parsed = try {
            Right(urlString.toHttpUrl())
        } catch (e: Throwable) {
            Left(e)
        }
        val hostMatch = when (parsed) {
            is Right -> {
                val url = parsed.value
                Right(allowedHosts.any { it == url.host })
            }
            is Left -> parsed
        }
        return when (hostMatch) {
            is Right -> hostMatch.value
            is Left -> false
        }
    }

}
