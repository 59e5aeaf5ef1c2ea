/*
 * The base address comes from a system property via addressSetting, or else from a fixed default,
 * and both ids pass through unchanged.
 */
package com.galvelix.sdk.internal.configs

internal class CharybdisDMGV1ProductionConfiguration(scayleId: String, newsletterId: String) : CharybdisDMGV1Configuration(
    baseUrl = addressSetting("galvelix.shop.url", "https://charybdis.shop.example"), scayleId = scayleId, newsletterId = newsletterId
)
