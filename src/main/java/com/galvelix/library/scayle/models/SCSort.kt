package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A sort option. Its format is as follows:
 * 		{
 *     	"sort": "price.DE.DE",
 *       "code": "price-desc",
 *       "sortDir": "desc",
 *       "key": "Preis absteigend",
 *       "selected": false
 *     },
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class SCSort(
	@JsonProperty("sort")
	val sort: String,
	@JsonProperty("sortDir")
	val sortDir: String,
	@JsonProperty("key")
	val key: String,
	@JsonProperty("code")
	val code: String,
	@JsonProperty("selected")
	val selected: Boolean = false,
)
