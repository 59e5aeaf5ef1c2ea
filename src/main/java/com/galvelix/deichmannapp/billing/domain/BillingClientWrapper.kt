package com.galvelix.deichmannapp.billing.domain

import B4.BillingClientStateListener
import B4.BillingConfig
import B4.BillingResult
import B4.GetBillingConfigParams

/**
 * Thin seam over the billing client so the repository can be tested without it.
 */
interface BillingClientWrapper {

    fun getBillingConfigAsync(
        params: GetBillingConfigParams,
        callback: (BillingResult, BillingConfig?) -> Unit
    )

    fun startConnection(listener: BillingClientStateListener)

    fun endConnection()
}
