/*
 * OSP Hybris variant, on the shared bridge host with v1 like Hybris 5.
 */
package com.galvelix.sdk.internal.configs

internal class HybrisOSPConfiguration(path: String) : HybrisConfiguration(
    baseUrl = "https://occ-bridge.shop.example", version = "v1", path = path
)
