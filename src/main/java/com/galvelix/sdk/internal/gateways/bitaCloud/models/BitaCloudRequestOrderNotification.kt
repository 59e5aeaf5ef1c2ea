/*
 * Where order notifications go; mail and phone are each nullable.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderNotification(val mail: String?, val phone: String?)
