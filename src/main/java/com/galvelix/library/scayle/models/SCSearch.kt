/*
 * Maps a search response in which only pagination is required.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Text, sorts, facets and products default to empty and the current query to null, while unknown
 * JSON fields are skipped during parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSearch(
  @JsonProperty("pagination") val pagination: SCPagination,
  @JsonProperty("freeTextSearch") val freeTextSearch: String = "",
  @JsonProperty("sorts") val sorts: List<SCSort> = emptyList(),
  @JsonProperty("facets") val facets: List<SCFacet> = emptyList(),
  @JsonProperty("products") val products: List<SCProduct> = emptyList(),
  @JsonProperty("currentQuery") val currentQuery: SCSearchCurrentQuery? = null
)
