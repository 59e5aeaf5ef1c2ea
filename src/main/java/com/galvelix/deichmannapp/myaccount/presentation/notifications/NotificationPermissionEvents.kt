/*
 * The two one-off outcomes of a notification permission request: granted, or denied with a dialog
 * to show.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications

sealed interface NotificationPermissionEvents {
    object NotificationPermissionGranted : NotificationPermissionEvents
    object ShowNotificationPermissionDeniedDialog : NotificationPermissionEvents
}
