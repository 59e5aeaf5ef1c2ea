package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * The filters setter relies on each SearchFilter already having its type and values set, which
 * holds when Jackson builds the nested filters before assigning the array.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["items", "totalCount", "pageSize", "sortFields", "filters"])
class SearchResult {
    /**
     * @return      The total number of items found
     */
    @JsonProperty("totalCount")
    var totalCount: Int? = null
    /**
     * @return      The list of items found (up to the maximum defined by the pageSize)
     */
    @JsonProperty("items")
    var items: Array<SearchResultItem>? = null
    /**
     * @return      The maximum number of items to return for a query.
     */
    @JsonProperty("pageSize")
    var pageSize: Int? = null
    /**
     * @return      Sort options to be used in combination with the filters to change the order of the items
     */
    @JsonProperty("sortFields")
    var sortFields: Array<SearchSortField>? = null
    /**
     * @return      All possible filters can be applied to the result set: If the filter value are applied the count parameter would return the number as result
     */
    @JsonProperty("filters")
    var filters: Array<SearchFilter>? = null
        set(value) {
            // Filters with an unknown type or no values are dropped on assignment, so readers
            // never see them; a null array stays null, and one where all filters are dropped
            // becomes empty rather than null.
            field = value?.filter {
                it.type != SearchFilterType.UNKNOWN && !it.values.isNullOrEmpty()
            }?.toTypedArray()
        }
}
