/*
 * Describes one brand with its label and the target groups read from the singular targetGroup key.
 */
package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The id stays -1 when the key is absent, and unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleBaseBrand(
        @JsonProperty("id") val id: Int = -1,
        @JsonProperty("label") val label: String? = null,
        @JsonProperty("targetGroup") val targetGroups: List<ScayleBaseBrandTargetGroup> = emptyList())
