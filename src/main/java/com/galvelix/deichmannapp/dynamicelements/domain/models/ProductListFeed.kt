/*
 * Carries a feed id, nullable title and content id, and two element lists.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

data class ProductListFeed(
    val id: String,
    val title: String?,
    val contentId: String?,
    val topElements: List<DynamicContentFeedElement>,
    val filterElements: List<DynamicContentFeedElement>,
)
