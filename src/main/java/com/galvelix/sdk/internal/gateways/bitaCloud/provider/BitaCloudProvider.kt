/*
 * Defines how BitaCloud settings are supplied: configure hands over a configuration, and the
 * getters later read its individual values back.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.provider

import com.galvelix.sdk.internal.configs.BitaCloudConfiguration

interface BitaCloudProvider {

    fun configure(configuration: BitaCloudConfiguration)
    fun getBaseUrl(): String
    fun getChistaId(): Int
    fun getCompanyId(): Int
    fun getDivisionId(): Int
    fun getMandant(): String
    fun getOnlineStoreId(): Int
    fun getStockId(): Int
}
