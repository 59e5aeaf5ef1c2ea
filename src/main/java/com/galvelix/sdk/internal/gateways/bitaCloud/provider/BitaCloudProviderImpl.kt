/*
 * Stores one configuration object and answers each getter by reading the matching field straight
 * from that stored object.
 */
package com.galvelix.sdk.internal.gateways.bitaCloud.provider

import com.galvelix.sdk.internal.configs.BitaCloudConfiguration

class BitaCloudProviderImpl: BitaCloudProvider {

    /**
     * Stays null until configure runs, and each later configure call replaces the previous object.
     */
    var configuration: BitaCloudConfiguration? = null


    override fun configure(configuration: BitaCloudConfiguration) {

        this.configuration = configuration
    }

    override fun getBaseUrl(): String {

        // The !! throws NullPointerException if configure has not been called yet, and every
        // getter below behaves the same way.
        return configuration!!.baseUrl
    }

    override fun getChistaId(): Int {

        return configuration!!.chistaId
    }

    override fun getCompanyId(): Int {

        return configuration!!.companyId
    }

    override fun getDivisionId(): Int {

        return configuration!!.divisionId
    }

    override fun getMandant(): String {

        return configuration!!.mandant
    }

    override fun getOnlineStoreId(): Int {

        return configuration!!.onlineStoreId
    }

    override fun getStockId(): Int {

        return configuration!!.stockId
    }
}
