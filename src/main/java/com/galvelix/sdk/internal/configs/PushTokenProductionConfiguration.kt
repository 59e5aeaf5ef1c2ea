/*
 * Production push-token endpoint whose base URL comes from addressSetting with a default address.
 */
package com.galvelix.sdk.internal.configs

internal class PushTokenProductionConfiguration(shopId: String) : PushTokenConfiguration(
    baseUrl = addressSetting("galvelix.pushtoken.url", "https://occ-push-token.shop.example"), shopId = shopId
)
