/*
 * Maps a suggest response into a SearchSuggestionList, turning a null item array into an empty
 * list and null names or hit counts into empty text or zero.
 */
package com.galvelix.sdk.internal.hybris.mappers

import com.galvelix.sdk.models.SearchSuggestion
import com.galvelix.sdk.models.SearchSuggestionList

fun com.galvelix.library.hybris.eshop.commerce.models.SuggestResult.toSearchSuggestionList(): SearchSuggestionList =
    items?.map { it.toSuggestion() }
        .orEmpty()
        .let(::SearchSuggestionList)

fun com.galvelix.library.hybris.eshop.commerce.models.SuggestItem.toSuggestion(): SearchSuggestion =
    SearchSuggestion(
        suggestion = name ?: "",
        hitCount = hitCount ?: 0,
    )
