/*
 * Supplies the Play Store country code as a suspending call, or null.
 */
package com.galvelix.deichmannapp.billing.domain

interface BillingRepository {
    suspend fun getPlayStoreCountry(): String?
}
