/*
 * Wraps suggestions, defaulting to an empty list that isEmpty checks.
 */
package com.galvelix.sdk.models

data class SearchSuggestionList(
    val items: List<SearchSuggestion> = emptyList()
) {

    fun isEmpty() = items.isEmpty()

}
