package com.galvelix.sdk.internal.gateways.bitaCloud.provider

import com.galvelix.sdk.internal.configs.BitaCloudConfiguration

class BitaCloudProviderImpl: BitaCloudProvider {

    /**
     * Stays null until configure is called, so every getter before then throws a
     * NullPointerException through the !! operator.
     */
    var configuration: BitaCloudConfiguration? = null


    override fun configure(configuration: BitaCloudConfiguration) {

        // A second call overwrites the first, so the last configuration wins.
        this.configuration = configuration
    }

    override fun getBaseUrl(): String {

        return configuration!!.getBaseUrl()
    }

    override fun getChistaId(): Int {

        return configuration!!.getChistaId()
    }

    override fun getCompanyId(): Int {

        return configuration!!.getCompanyId()
    }

    override fun getDivisionId(): Int {

        return configuration!!.getDivisionId()
    }

    override fun getMandant(): String {

        return configuration!!.getMandant()
    }

    override fun getOnlineStoreId(): Int {

        return configuration!!.getOnlineStoreId()
    }

    override fun getStockId(): Int {

        return configuration!!.getStockId()
    }
}
