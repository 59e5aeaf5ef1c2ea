/*
 * Holds one user record as JSON with a reference key, an email and a loyalty-membership flag. All
 * three fields are required, and unknown incoming properties are skipped.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleUpgradeUser(
    @JsonProperty("referenceKey")
    val referenceKey: String,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("isDplusLoyaltyMembership")
    val isDplusLoyaltyMembership: Boolean
)
