package com.galvelix.sdk.internal.actions

import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Sorting

/**
 * Parameters for getting a Page of Products from a Selected Product Category.
 *
 * @param [id] The id of a selected Product Category.
 * @param [filters] Filters that will be used to get a filtered list of Products from a Product Category.
 * @param [sorting] The sorting that will be used when filtering the Products from a Product Category.
 * @param [page] The page number that will be retrieved based on the Product Category.
 * @param [pageSize] The maximum results that will be retrieved per page.
 */
data class GetProductListForCategoryActionParams(
    val id: CategoryId,
    val filters: List<Filter> = emptyList(),
    val sorting: Sorting? = null,
    val page: Page = Page.Default,
    val pageSize: PageSize = PageSize.Default,
)
