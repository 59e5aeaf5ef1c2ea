/*
 * Newsletter interest categories, serialized under their constant names, UNKNOWN included.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.models

import kotlinx.serialization.Serializable

@Serializable
internal enum class BitaCloudNewsletterInterest { UNKNOWN, WOMEN, MEN, CHILDREN, SPORTS }
