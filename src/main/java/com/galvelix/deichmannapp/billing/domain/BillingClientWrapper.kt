/*
 * Covers the three BillingClient operations the repository uses: opening a connection with a state
 * listener, querying the billing config through a callback whose config may be null, and closing
 * the connection.
 */
package com.galvelix.deichmannapp.billing.domain

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams

interface BillingClientWrapper {

    fun getBillingConfigAsync(
        params: GetBillingConfigParams,
        callback: (BillingResult, BillingConfig?) -> Unit
    )

    fun startConnection(listener: BillingClientStateListener)

    fun endConnection()
}
