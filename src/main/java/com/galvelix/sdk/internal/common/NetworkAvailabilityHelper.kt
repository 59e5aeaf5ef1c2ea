/*
 * Declares one query that reports whether the network is available.
 */
package com.galvelix.sdk.internal.common

internal interface NetworkAvailabilityHelper {
    fun isNetworkAvailable(): Boolean
}
