package com.galvelix.sdk.internal.configs

internal class AppServiceDEProductionConfiguration(id: String) : AppServiceDEConfiguration(
    baseUrl = "https://app-service-de.shop.example", id = id
)
