/*
 * Holds one page of category results as read from JSON: a pagination block, which has no default,
 * plus sort options, facets and products.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped. Each list accepts a lone object as a one-item list and stays empty
 * when its key is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCategoryDetails(
    @JsonProperty("pagination") val pagination: SCPagination,
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("sorts") val sorts: List<SCSort> = emptyList(),
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("facets") val facets: List<SCFacet> = emptyList(),
    @JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("products") val products: List<SCProduct> = emptyList()
)
