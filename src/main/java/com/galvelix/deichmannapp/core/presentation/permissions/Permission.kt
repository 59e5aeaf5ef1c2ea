/*
 * Closed set of three permission kinds, each a singleton object used in PermissionRequest.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

sealed class Permission {
    object LocationCoarse : Permission()
    object LocationFine : Permission()
    object Notification : Permission()
}
