/*
 * Turns the callback-based billing connection into one suspending call that yields the Play Store
 * country code or null. It opens a connection, and only after setup reports OK does it ask for the
 * billing config. Each ending path resumes the coroutine first and then closes the connection, and
 * cancelling the caller closes it as well.
 */
package com.galvelix.deichmannapp.billing.data

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams

import timber.log.Timber

import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper
import com.galvelix.deichmannapp.billing.domain.BillingRepository

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingRepositoryImpl(private val billingClient: BillingClientWrapper):
    BillingRepository {
    /**
     * Never reports failure as an exception here: a disconnect, a failed setup, a failed config
     * query or a missing config all give null.
     */
    override suspend fun getPlayStoreCountry(): String? = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            // Errors from closing during cancellation are swallowed so they cannot escape the
            // cancellation handler.
            try {
                billingClient.endConnection()
            } catch (e: Exception) {
                //Ignorieren
            }
        }
        billingClient.startConnection(object: BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                cont.resume(null)
                billingClient.endConnection()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if(billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    cont.resume(null)
                    billingClient.endConnection()
                    return
                }

                // Default params with no options set, built only once setup returned OK.
                val params = GetBillingConfigParams.newBuilder().build()
                billingClient.getBillingConfigAsync(params) { result, config ->
                    val countryCode = if(result.responseCode == BillingClient.BillingResponseCode.OK && config != null) {
                        config.countryCode
                    } else {
                        null
                    }

                    // The result is handed to the caller before the connection is closed.
                    cont.resume(countryCode)
                    billingClient.endConnection()
                }
            }
        })
    }
}
