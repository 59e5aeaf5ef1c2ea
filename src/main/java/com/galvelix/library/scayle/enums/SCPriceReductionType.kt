/*
 * Price reduction kinds that Jackson reads; only relative is named, and unmatched strings can fall
 * back to UNKNOWN.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SCPriceReductionType {
    @JsonEnumDefaultValue
    UNKNOWN,
    @JsonProperty("relative")
    RELATIVE
}
