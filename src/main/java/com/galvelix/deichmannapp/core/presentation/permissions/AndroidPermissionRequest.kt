/*
 * Models Android permission requests as one AndroidPermission (Single) or a list of them (All,
 * Any), in the same shape as PermissionRequest.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

sealed class AndroidPermissionRequest {
    data class Single(val permission: AndroidPermission): AndroidPermissionRequest()
    data class All(val permissions: List<AndroidPermission>) : AndroidPermissionRequest()
    data class Any(val permissions: List<AndroidPermission>) : AndroidPermissionRequest()
}
