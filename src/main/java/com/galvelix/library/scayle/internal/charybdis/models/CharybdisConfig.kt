/*
 * Holds the Charybdis settings for one environment as a Jackson-mapped JSON body, with a sealed
 * base whose subclasses fix the environment names and pass shop, CMS, tree and loyalty data
 * through. newsletterId and migrationNavId live on the object but are marked JsonIgnore, so
 * Jackson neither writes nor reads them.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped when reading. tree and treeMobile default to "3" and are var, so
 * they can be replaced after construction. loyalty, loyaltyEngine and accessToken are left out of
 * the JSON while null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal sealed class CharybdisConfig(
    @JsonProperty("scayleEnvironment") val scayleEnvironment: String,
    @JsonProperty("scayleShopId") val scayleShopId: String,
    @JsonProperty("cmsSpace") val cmsSpace: String,
    @JsonProperty("cmsEnvironment") val cmsEnvironment: String,
    @JsonProperty("cmsAccessToken") val cmsAccessToken: String,
    @JsonProperty("tree") var tree: String = "3",
    @JsonProperty("treeMobile") var treeMobile: String = "3",
    @JsonProperty("hades") val hades: Boolean = false,
    @JsonProperty("campaignKey") val campaignKey: String? = "",
    @JsonProperty("upgradeUserService") val upgradeUserService: String? = "3",
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("loyalty") val loyalty: Boolean? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("loyaltyEngine") val loyaltyEngine: String? = null,
    @JsonIgnore val newsletterId: String,
    @JsonProperty("concept") val concept: String,
    @JsonProperty("company") val company: String,
    @JsonProperty("notifyMeRegistration") val notifyMeRegistration: Int,
    @JsonIgnore val migrationNavId: String? = null
) {

    //Some hard coded properties that are consistent despite environment itself
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("access_token") var accessToken: String? = null
    /**
     * No constructor parameter sets this, so every subclass sends "App".
     */
    @JsonProperty("source") val source: String = "App"
    /**
     * Starts empty and is var, so it can be filled in after construction.
     */
    @JsonProperty("context") var context: String = ""
}
