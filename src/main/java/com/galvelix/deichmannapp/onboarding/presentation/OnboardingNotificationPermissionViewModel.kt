/*
 * Asks for the notification permission during onboarding, turns the answer into a one-time UI
 * event, and then refreshes the push state. The screen passes its PermissionManager into
 * onNotificationPermissionRequested, and the result is mapped to an event on events. The push
 * update is launched only after that emit returns. It is started for every outcome, a denial
 * included.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.permissions.Permission
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult
import com.galvelix.deichmannapp.core.presentation.permissions.requestPermission
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.interactor.run
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OnboardingNotificationPermissionViewModel(
    private val updatePushState: UpdatePushStateOnNotificationPermissionChange,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
) : BaseViewModel() {
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects events is
     * dropped, and emit suspends until current collectors have taken it.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<OnboardingNotificationPermissionEvents>>()
    val events = _events.asSharedFlow()

    fun onNotificationPermissionRequested(
        permissionManager: PermissionManager,
    ) {
        // If viewModelScope is cancelled while waiting for the permission answer or for emit, the
        // push state update below is never launched.
        viewModelScope.launch {
            val permissionResult = permissionManager.requestPermission(
                PermissionRequest.Single(Permission.Notification),
            )

            // The when has no else branch, so GRANTED, DENIED and ALREADY_GRANTED must cover every
            // PermissionResult, and each maps to exactly one event.
            _events.emit(
                when (permissionResult) {
                    PermissionResult.GRANTED -> OneTimeEvent(
                        OnboardingNotificationPermissionEvents.NotificationPermissionGranted,
                    )

                    PermissionResult.DENIED -> OneTimeEvent(
                        OnboardingNotificationPermissionEvents.ShowNotificationPermissionDeniedDialog,
                    )

                    PermissionResult.ALREADY_GRANTED -> OneTimeEvent(
                        OnboardingNotificationPermissionEvents.ShowNotificationPermissionAlreadyGrantedDialog,
                    )
                },
            )

            // the push state update runs in the application scope, outside the view model's lifecycle
            applicationCoroutineScope.launch {
                updatePushState.run()
            }
        }
    }
}
