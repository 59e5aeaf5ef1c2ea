/*
 * Holds a feed's id, an optional title and content id, and two element lists, the second nullable.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

data class DynamicContentFeed(
    val id: String,
    val title: String?,
    val contentId: String?,
    val elements: List<DynamicContentFeedElement>,
    val elements2: List<DynamicContentFeedElement>?,
)
