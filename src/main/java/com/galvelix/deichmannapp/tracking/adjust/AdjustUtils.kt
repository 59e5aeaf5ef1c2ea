/*
 * Checks that an Adjust revenue value and its currency are consistent. Each violation is reported
 * to crash tracking as a non-fatal error and returns false; revenue and currency both being null
 * counts as valid.
 */
package com.galvelix.deichmannapp.tracking.adjust

import com.galvelix.deichmannapp.tracking.CrashTracking

import timber.log.Timber

@Suppress("ReturnCount")
fun checkRevenueEvent(
    revenue: Double?,
    currency: String?,
    crashTracking: CrashTracking
): Boolean {
    if (revenue != null) {
        if (revenue < 0.0) {
            crashTracking.sendNonFatalError(Exception("Adjust revenue event failed: Invalid amount $revenue"))
            return false
        }
        // With revenue 5.0, "USD" passes while null or "" fails; a revenue of 0.0 is accepted,
        // since only negative values are rejected.
        when (currency) {
            null -> {
                crashTracking.sendNonFatalError(Exception("Adjust revenue event failed: Currency must be set with revenue"))
                return false
            }
            "" -> {
                crashTracking.sendNonFatalError(Exception("Adjust revenue event failed: Currency is empty"))
                return false
            }
        }
    } else if (currency != null) {
        crashTracking.sendNonFatalError(Exception("Adjust revenue event failed: Revenue must be set with currency"))
        return false
    }
    return true
}
