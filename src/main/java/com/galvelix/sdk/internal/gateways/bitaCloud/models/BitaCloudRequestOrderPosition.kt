/*
 * One ordered article, given by its uid and its size.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BitaCloudRequestOrderPosition(val uid: String, val size: String)
