/*
 * Gathers an email, names and gender with an optional phone, password, guest flag and permission
 * and membership flags, each mapped to JSON under its annotated key. Every optional field defaults
 * to null and carries NON_NULL, so Jackson leaves it out of the output until a value is set.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored on read, and the keys mix snake_case for the names with camelCase for
 * the flags, as each annotation sets.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RegisterPayload(
    @JsonProperty("email")
    val email: String,

    @JsonProperty("first_name")
    val first_name: String,

    @JsonProperty("last_name")
    val last_name: String,

    @JsonProperty("gender")
    val gender: String,

    @JsonProperty("phone")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val phone: String? = null,

    @JsonProperty("password")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val password: String? = null,

    @JsonProperty("guest")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val guest: Boolean? = null,

    @JsonProperty("isMarketingEmailPermission")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val isMarketingEmailPermission: Boolean? = null,

    @JsonProperty("isMarketingSmsPermission")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val isMarketingSmsPermission: Boolean? = null,

    @JsonProperty("isLoyaltyEmailPermission")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val isLoyaltyEmailPermission: Boolean? = null,

    @JsonProperty("isLoyaltySmsPermission")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val isLoyaltySmsPermission: Boolean? = null,

    @JsonProperty("isDplusLoyaltyMembership")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    val isDplusLoyaltyMembership: Boolean? = null,
)
