package com.galvelix.deichmannapp.core.presentation.permissions

/**
 * Checks only; requesting is added by PermissionManager, which extends this.
 */
interface PermissionChecker {
    /**
     * Checks if the user has already granted the specified [PermissionRequest].
     */
    fun hasPermission(permissionRequest: PermissionRequest): Boolean
}
