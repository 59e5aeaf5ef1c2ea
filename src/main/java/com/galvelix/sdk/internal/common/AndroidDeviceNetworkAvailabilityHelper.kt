/*
 * Reports whether the active network advertises internet capability. It answers false when the
 * connectivity service, the active network or its capabilities cannot be obtained.
 */
package com.galvelix.sdk.internal.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Asks the system whether the active network can reach the internet.
 */
internal class AndroidDeviceNetworkAvailabilityHelper(private val context: Context) : NetworkAvailabilityHelper {
    override fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the declared capability is checked, not whether the connection has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
