/*
 * Sealed base for Hybris backends, holding the host, the API version and the path.
 */
package com.galvelix.sdk.internal.configs

internal sealed class HybrisConfiguration(
    val baseUrl: String,
    val version: String,
    val path: String
)
