/*
 * Reads price reduction categories, where only "sale" has a named constant.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SCPriceReductionCategory {
	@JsonEnumDefaultValue
	UNKNOWN,
	@JsonProperty("sale")
	SALE,
}
