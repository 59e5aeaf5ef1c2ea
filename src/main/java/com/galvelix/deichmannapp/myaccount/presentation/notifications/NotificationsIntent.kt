/*
 * Closed set of two intents, each wrapping a PermissionManager, so a when over NotificationsIntent
 * can cover both cases without an else branch.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications

import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager

sealed class NotificationsIntent {
    data class UpdatePermissionState(val permissionManager: PermissionManager) : NotificationsIntent()
    data class RequestPermission(val permissionManager: PermissionManager) : NotificationsIntent()
}
