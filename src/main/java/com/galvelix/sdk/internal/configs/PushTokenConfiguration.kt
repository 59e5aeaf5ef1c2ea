/*
 * Sealed base for push-token endpoints: service host plus the shop id.
 */
package com.galvelix.sdk.internal.configs

internal sealed class PushTokenConfiguration(
    val baseUrl: String,
    val shopId: String
)
