/*
 * Same bridge host as Hybris 5, but API version v2.
 */
package com.galvelix.sdk.internal.configs

internal class Hybris6Configuration(path: String) : HybrisConfiguration(
    baseUrl = "https://occ-bridge.shop.example", version = "v2", path = path
)
