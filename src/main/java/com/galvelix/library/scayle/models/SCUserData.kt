/*
 * Holds a user record bound from JSON by Jackson and derives loyalty status from it. Every field
 * is nullable or defaulted, so partial payloads still bind. Group membership and terms acceptance
 * combine into isBlockable.
 */
package com.galvelix.library.scayle.models

import com.galvelix.library.scayle.internal.deserializer.SCUserCustomDataDeserializer
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unknown JSON keys are dropped. customerData is excluded from binding, so it stays null unless
 * set through the constructor or copy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SCUserData(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("publicKey") val publicKey: String? = null,
    @JsonProperty("referenceKey") val referenceKey: String? = null,
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("phone") val phone: String? = null,
    @JsonProperty("birthDate") val birthDate: String? = null,
    @JsonProperty("gender") val gender: String? = null,
    @JsonProperty("orderSummary") val orderSummaries: List<SCOrderSummary> = emptyList(),
    @JsonProperty("customData")
    @JsonDeserialize(using = SCUserCustomDataDeserializer::class)
    internal val listOfCustomData: List<SCUserCustomData> = emptyList(),
    @JsonIgnore
    val customerData: SCUserCustomData? = null,
    @JsonProperty("loyaltyCards") val loyaltyCards: List<ScayleLoyaltyCard> = emptyList(),
    @JsonProperty("groups") val groups: List<String> = emptyList()
) {

    val hasTCAccepted: Boolean
        get() = customerData?.timestampLoyaltyTermsAndConditions != null

    /**
     * True unless the user is both in a loyalty group and has accepted the terms. For example,
     * groups [DPLUS] with null customerData gives true.
     */
    fun isBlockable() = (!isInLoyalty() || !hasTCAccepted)
    /**
     * Exact, case-sensitive match on either group name.
     */
    fun isInLoyalty() = (groups.contains("DPLUS") || groups.contains("DPLUS-OFFLINE"))
}
