/*
 * Holds one page of search output read from JSON: the items, total count, page size, sort fields
 * and filters. Unknown JSON properties are ignored, and the filter list is pruned each time it is
 * assigned.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["items", "totalCount", "pageSize", "sortFields", "filters"])
class SearchResult {

    // Keeps only filters of a known type that have at least one value.
    @JsonProperty(value = "filters")
    var filters: Array<SearchFilter>? = null
        set(value) {
            // A null input stays null, and a filter whose values are null is dropped. If no filter
            // passes, the field becomes an empty array rather than null.
            field = value?.filter { filter ->
                filter.type != SearchFilterType.UNKNOWN && filter.values?.isNotEmpty() == true
            }?.toTypedArray()
        }

    @JsonProperty(value = "items")
    var items: Array<SearchResultItem>? = null

    @JsonProperty(value = "pageSize")
    var pageSize: Int? = null

    @JsonProperty(value = "sortFields")
    var sortFields: Array<SearchSortField>? = null

    @JsonProperty(value = "totalCount")
    var totalCount: Int? = null
}
