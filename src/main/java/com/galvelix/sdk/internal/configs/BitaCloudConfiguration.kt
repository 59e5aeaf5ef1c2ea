package com.galvelix.sdk.internal.configs

/**
 * Sealed so only the production and staging variants exist; the identifiers are the client's
 * numbers in the in-store backend.
 */
sealed class BitaCloudConfiguration(
    val baseUrl: String,
    val mandant: String,
    val companyId: Int,
    val stockId: Int,
    val divisionId: Int,
    val onlineStoreId: Int,
    val chistaId: Int
)
