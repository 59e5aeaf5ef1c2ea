package com.galvelix.sdk.internal.configs

/**
 * Staging in-store backend host; the identifiers are passed through unchanged.
 */
class BitaCloudStagingConfiguration(
    mandant: String,
    companyId: Int,
    stockId: Int,
    divisionId: Int,
    onlineStoreId: Int,
    chistaId: Int
) : BitaCloudConfiguration("https://bitacloud-staging.shop.example", mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
