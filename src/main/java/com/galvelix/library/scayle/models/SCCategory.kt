package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * SCCategory is the model for a Category item on ScayleClient - products with same features and characteristics.
 * 
 * id: unique numerical key identifier
 * name: title of the category
 * children: list of category
 * 
 * isHidden - isHidden used by ScayleClient sdk with a Boolean 
 * for categories that is hidden or not
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCCategory(
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("name") val name: String,
    @JsonProperty("isHidden") val isHidden: Boolean = false,
    @JsonProperty("children") val children: List<SCCategory> = emptyList(),
    @JsonProperty("shopLevelCustomData") val shopLevelCustomData: SCShopLevelCustomData? = null,
    @JsonProperty("countryLevelCustomData") val countryLevelCustomData: SCCountryLevelCustomData? = null,
    @JsonProperty("rootlineIds") val rootlineIds: List<Int> = emptyList(),
)
