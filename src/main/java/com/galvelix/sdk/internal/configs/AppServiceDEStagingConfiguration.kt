/*
 * Staging DE app service, with a fixed address that no property overrides.
 */
package com.galvelix.sdk.internal.configs

internal class AppServiceDEStagingConfiguration(id: String) : AppServiceDEConfiguration(
    baseUrl = "https://app-service-de-staging.shop.example", id = id
)
