/*
 * Reads the same address property as the DE production variant and falls back to its own default.
 */
package com.galvelix.sdk.internal.configs

internal class AppServiceIntProductionConfiguration(scayleId: String) : AppServiceIntConfiguration(
    baseUrl = addressSetting("galvelix.appservice.url", "https://app-service-int.shop.example"), scayleId = scayleId
)
