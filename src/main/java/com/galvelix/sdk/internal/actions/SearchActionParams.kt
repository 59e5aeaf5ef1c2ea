/*
 * Holds the query, filters, optional sorting and paging for one search request.
 */
package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Sorting

/**
 * Only the query must be given.
 */
data class SearchActionParams(
    val query: String,
    val filters: List<Filter> = emptyList(),
    val sorting: Sorting? = null,
    val page: Page = Page.Default,
    val pageSize: PageSize = PageSize.Default
)
