/*
 * Pairs a suggested search string with its hit count.
 */
package com.galvelix.sdk.models

data class SearchSuggestion(
    val suggestion: String,
    val hitCount: Int
)
