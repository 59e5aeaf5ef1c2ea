/*
 * The production DE address comes from a system property via addressSetting, or else from a fixed
 * default.
 */
package com.galvelix.sdk.internal.configs

internal class AppServiceDEProductionConfiguration(id: String) : AppServiceDEConfiguration(
    baseUrl = addressSetting("galvelix.appservice.url", "https://app-service-de.shop.example"), id = id
)
