package com.galvelix.deichmannapp.billing.data

import B4.BillingClient
import B4.BillingClientStateListener
import B4.BillingConfig
import B4.BillingResult
import B4.GetBillingConfigParams

import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper

/**
 * Implementation of [BillingClientWrapper] that delegates to a [BillingClient].
 */
class BillingClientWrapperImpl(private val billingClient: BillingClient): BillingClientWrapper {
    /**
     * Passes the callback straight through; it runs whenever the billing client answers.
     */
    override fun getBillingConfigAsync(
        params: GetBillingConfigParams,
        callback: (BillingResult, BillingConfig?) -> Unit
    ) {
        billingClient.getBillingConfigAsync(params, callback)
    }

    /**
     * Only forwards; connection state is owned by the caller, who must end it.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        billingClient.startConnection(listener)
    }

    /**
     * Callers end the connection after every lookup, successful or not.
     */
    override fun endConnection() {
        billingClient.endConnection()
    }
}
