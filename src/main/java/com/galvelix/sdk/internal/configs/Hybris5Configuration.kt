/*
 * Hybris backend on the shared bridge host, API v1, with the caller's path.
 */
package com.galvelix.sdk.internal.configs

internal class Hybris5Configuration(path: String) : HybrisConfiguration(
    baseUrl = "https://occ-bridge.shop.example", version = "v1", path = path
)
