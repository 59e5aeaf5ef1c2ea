/*
 * Staging Int app service, with a fixed address that cannot be overridden.
 */
package com.galvelix.sdk.internal.configs

internal class AppServiceIntStagingConfiguration(scayleId: String) : AppServiceIntConfiguration(
    baseUrl = "https://app-service-int-staging.shop.example", scayleId = scayleId
)
