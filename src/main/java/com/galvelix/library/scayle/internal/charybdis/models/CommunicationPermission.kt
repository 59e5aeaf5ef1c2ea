/*
 * Maps one JSON permission entry to a permission type, a channel and an optional granted flag.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.scayle.enums.SCChannel
import com.galvelix.library.scayle.enums.SCPermissionType
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * granted defaults to null, which keeps an unset answer apart from an explicit false. Unknown keys
 * are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class CommunicationPermission(
    @JsonProperty("permission_type") val permissionType: SCPermissionType,
    @JsonProperty("channel") val channel: SCChannel,
    @JsonProperty("granted") val granted: Boolean? = null
)
