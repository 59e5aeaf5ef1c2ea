/*
 * Staging variant with a fixed base address; both ids pass through unchanged.
 */
package com.galvelix.sdk.internal.configs

internal class CharybdisDMGV1StagingConfiguration(scayleId: String, newsletterId: String) : CharybdisDMGV1Configuration(
    baseUrl = "https://charybdis-staging.shop.example", scayleId = scayleId, newsletterId = newsletterId
)
