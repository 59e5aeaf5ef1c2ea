/*
 * A serializable envelope pairing an optional payload type with optional campaign data. Both
 * default to null, so either key may be missing from the input.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.weldevex.data.models.common.PayloadType

import kotlinx.serialization.Serializable

@Serializable
data class FlexibleCampaignPayload(
    val type: PayloadType? = null,
    val data: FlexibleCampaignData? = null,
)
