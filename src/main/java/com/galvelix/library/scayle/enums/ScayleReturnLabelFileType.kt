/*
 * Return label file formats that Jackson reads, with codes matching the constant names and UNKNOWN
 * as the possible fallback.
 */
package com.galvelix.library.scayle.enums

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ScayleReturnLabelFileType {
    @JsonEnumDefaultValue
    UNKNOWN,
    @JsonProperty("PDF")
    PDF,
    @JsonProperty("ZPL")
    ZPL,
    @JsonProperty("IMAGE")
    IMAGE
}
