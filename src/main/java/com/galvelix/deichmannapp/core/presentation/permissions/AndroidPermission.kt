/*
 * Wraps each supported Android permission as a singleton carrying its manifest permission string,
 * so when expressions over the three cases stay exhaustive.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS

sealed class AndroidPermission(val permissionString: String) {
    object Notification : AndroidPermission(POST_NOTIFICATIONS)
    object LocationFine : AndroidPermission(ACCESS_FINE_LOCATION)
    object LocationCoarse : AndroidPermission(ACCESS_COARSE_LOCATION)
}
