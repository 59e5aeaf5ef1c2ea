/*
 * One token type, written to JSON as Bearer.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SCTokenType {

    /**
     * This is the fallback for unrecognized input when Jackson's default-enum reading is enabled.
     */
    @JsonProperty("Bearer")
    @JsonEnumDefaultValue
    BEARER;

}
