/*
 * Says what to ask for: one Permission, or a list of them under All or Any.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

sealed class PermissionRequest {
    data class Single(val permission: Permission) : PermissionRequest()
    data class All(val permissions: List<Permission>) : PermissionRequest()
    data class Any(val permissions: List<Permission>) : PermissionRequest()

    companion object {
        /**
         * Shortcut for an Any request over coarse and fine location, in that order.
         */
        fun anyLocation() = Any(listOf(Permission.LocationCoarse, Permission.LocationFine))
    }
}
