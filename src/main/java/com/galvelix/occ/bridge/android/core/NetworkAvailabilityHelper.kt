/*
 * Reports network availability; ErrorHandler returns NetworkConnection failures when it is
 * unavailable.
 */
package com.galvelix.occ.bridge.android.core

interface NetworkAvailabilityHelper {
    fun isNetworkAvailable(): Boolean
}
