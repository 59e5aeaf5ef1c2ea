/*
 * Lists the outcomes of the notification permission request. Because the interface is sealed, a
 * when over these objects must cover all three cases.
 */
package com.galvelix.deichmannapp.onboarding.presentation

sealed interface OnboardingNotificationPermissionEvents {
    object NotificationPermissionGranted : OnboardingNotificationPermissionEvents
    object ShowNotificationPermissionDeniedDialog : OnboardingNotificationPermissionEvents
    object ShowNotificationPermissionAlreadyGrantedDialog :
        OnboardingNotificationPermissionEvents
}
