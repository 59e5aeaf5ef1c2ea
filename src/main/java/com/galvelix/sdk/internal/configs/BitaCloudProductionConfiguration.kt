package com.galvelix.sdk.internal.configs

/**
 * Production in-store backend host; the identifiers are passed through unchanged.
 */
class BitaCloudProductionConfiguration(
    mandant: String,
    companyId: Int,
    stockId: Int,
    divisionId: Int,
    onlineStoreId: Int,
    chistaId: Int
) : BitaCloudConfiguration(addressSetting("galvelix.stores.url", "https://bitacloud.shop.example"), mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
