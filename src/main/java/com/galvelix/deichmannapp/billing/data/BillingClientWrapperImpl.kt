/*
 * Forwards each BillingClientWrapper call unchanged to the one BillingClient given at
 * construction. Callers such as the repository therefore depend only on the interface, and a
 * different implementation can stand in for the real client.
 */
package com.galvelix.deichmannapp.billing.data

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams

import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper

/**
 * Implementation of [BillingClientWrapper] that delegates to a [BillingClient].
 */
class BillingClientWrapperImpl(private val billingClient: BillingClient): BillingClientWrapper {
    override fun getBillingConfigAsync(
        params: GetBillingConfigParams,
        callback: (BillingResult, BillingConfig?) -> Unit
    ) {
        billingClient.getBillingConfigAsync(params, callback)
    }

    override fun startConnection(listener: BillingClientStateListener) {
        billingClient.startConnection(listener)
    }

    /**
     * Closes the same client that startConnection opened. The repository calls this on every
     * ending path of a query.
     */
    override fun endConnection() {
        billingClient.endConnection()
    }
}
