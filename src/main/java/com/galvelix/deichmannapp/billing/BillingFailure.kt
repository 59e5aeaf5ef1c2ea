package com.galvelix.deichmannapp.billing

import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Raised when the store country cannot be mapped to a known client.
 */
sealed class BillingFailure : Failure.FeatureFailure() {
    //Es wurde kein Land gefunden
    data object CountryNotFoundFailure: BillingFailure()
}
