package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Helper class to map SCAYLE response of ScayleUpgradeUserDataResponse call. The SCUserData object contains all user data of Scayle.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleUpgradeUserDataResponse(@JsonProperty("data") val data: SCUserData)
