/*
 * Delivery address of an order request: only the names may be null, so every other field must be
 * present when serialized.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderAddress(
    val salutationId: String,
    val firstName: String?,
    val lastName: String?,
    val country: String,
    val additionalInfo: String,
    val street: String,
    val houseNumber: String,
    val city: String,
    val postalCode: String
)
