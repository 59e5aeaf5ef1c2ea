/*
 * Names the order's store by an internal and an external identifier, both required.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderStoreIdentifier(
    val internal: BitaCloudRequestOrderStoreIdentifierInternal,
    val external: BitaCloudRequestOrderStoreIdentifierExternal
)
