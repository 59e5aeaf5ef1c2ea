/*
 * Sealed base that pairs an Int app-service base address with a scayleId.
 */
package com.galvelix.sdk.internal.configs

internal sealed class AppServiceIntConfiguration(
    val baseUrl: String,
    val scayleId: String
)
