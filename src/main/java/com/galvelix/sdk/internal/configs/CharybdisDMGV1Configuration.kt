/*
 * Sealed base that holds a Charybdis DMGV1 base address together with a scayleId and a
 * newsletterId.
 */
package com.galvelix.sdk.internal.configs

internal sealed class CharybdisDMGV1Configuration(
    val baseUrl: String,
    val scayleId: String,
    val newsletterId: String
)
