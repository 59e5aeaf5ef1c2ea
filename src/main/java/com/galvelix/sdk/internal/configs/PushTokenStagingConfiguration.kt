/*
 * Staging push-token endpoint with a fixed test host and no setting lookup.
 */
package com.galvelix.sdk.internal.configs

internal class PushTokenStagingConfiguration(shopId: String) : PushTokenConfiguration(
    baseUrl = "https://t-occ-push-token.shop.example", shopId = shopId
)
