package com.galvelix.deichmannapp.core.presentation.webview

import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right
import okhttp3.HttpUrl.Companion.toHttpUrl

data class AllowList(val allowedHosts: List<String>) {

    // URLs that cannot be parsed are never allowed
    fun isUrlAllowed(urlString: String): Boolean {
        // Parsing failures are caught and become an ErrorResult, so a bad URL yields false instead
        // of throwing.
        val parsed = try {
            Right(urlString.toHttpUrl())
        } catch (e: Throwable) {
            ErrorResult(e)
        }
        val hostMatch = when (parsed) {
            is Right -> {
                val url = parsed.value
                Right(allowedHosts.any { it == url.host })
            }
            is ErrorResult -> parsed
        }
        return when (hostMatch) {
            is Right -> hostMatch.value
            is ErrorResult -> false
        }
    }

}
