/*
 * Describes one page of a paged result list: which page it is, its size, and the totals across all
 * pages.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to 0 or false when the JSON omits it, and unknown fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCPagination(
    @JsonProperty("currentPage")
    val currentPage: Int = 0,
    @JsonProperty("pageSize")
    val pageSize: Int = 0,
    @JsonProperty("totalPages")
    val totalPages: Int = 0,
    @JsonProperty("totalResults")
    val totalResults: Int = 0,
    @JsonProperty("canonical")
    val canonical: Boolean = false
)
