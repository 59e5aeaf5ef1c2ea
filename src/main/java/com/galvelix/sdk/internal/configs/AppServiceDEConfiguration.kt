/*
 * Sealed base that pairs a DE app-service base address with an id.
 */
package com.galvelix.sdk.internal.configs

internal sealed class AppServiceDEConfiguration(
    val baseUrl: String,
    val id: String
)
