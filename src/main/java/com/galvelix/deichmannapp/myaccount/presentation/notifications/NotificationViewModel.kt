/*
 * Requests and tracks the notification permission for the UI. Callers send NotificationsIntent
 * values to onIntent, and each carries the PermissionManager to use. A request result becomes a
 * one-time event on events, while a state check writes the boolean hasNotificationPermissionFlow.
 * After every request, whatever the result, the push state update runs in the application scope.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.permissions.Permission
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionResult
import com.galvelix.deichmannapp.core.presentation.permissions.requestPermission
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.deichmannapp.onboarding.domain.UpdatePushStateOnNotificationPermissionChange
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.interactor.run

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val updatePushState: UpdatePushStateOnNotificationPermissionChange,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    var androidSystemInfo: AndroidSystemInfo
) : BaseViewModel() {
    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while none
     * collect is dropped.
     */
    private val _events = MutableSharedFlow<OneTimeEvent<NotificationPermissionEvents>>()
    val events: SharedFlow<OneTimeEvent<NotificationPermissionEvents>> = _events.asSharedFlow()

    /**
     * Starts false, so collectors see false until an UpdatePermissionState intent is handled, even
     * if the permission is already held.
     */
    private val _hasNotificationPermissionFlow = MutableStateFlow(false)
    val hasNotificationPermissionFlow: StateFlow<Boolean> = _hasNotificationPermissionFlow.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared before the result
     * arrives.
     */
    private fun requestNotificationPermission(permissionManager: PermissionManager) {
        viewModelScope.launch {
            val notificationPermissionWasGranted = permissionManager.requestPermission(PermissionRequest.Single(Permission.Notification))
            when (notificationPermissionWasGranted) {
                // An existing grant emits nothing; only a fresh grant or a denial reaches
                // collectors.
                PermissionResult.ALREADY_GRANTED -> Unit
                PermissionResult.GRANTED -> {
                    _events.emit(
                        value = OneTimeEvent(NotificationPermissionEvents.NotificationPermissionGranted)
                    )
                }

                PermissionResult.DENIED -> {
                    _events.emit(
                        value = OneTimeEvent(NotificationPermissionEvents.ShowNotificationPermissionDeniedDialog)
                    )
                }
            }

            // Uses the application scope rather than viewModelScope, so the push state update can
            // finish after this view model is cleared. It starts only once the event emit above
            // has returned.
            applicationCoroutineScope.launch {
                updatePushState.run()
            }
        }
    }

    /**
     * StateFlow skips equal values, so a repeated check with no change notifies nobody.
     */
    private fun updatePermissionState(permissionManager: PermissionManager) {
        _hasNotificationPermissionFlow.value =
            permissionManager.hasPermission(PermissionRequest.Single(Permission.Notification))
    }

    /**
     * The PermissionManager comes with each intent rather than being stored in the view model.
     */
    fun onIntent(intent: NotificationsIntent) {
        when (intent) {
            is NotificationsIntent.RequestPermission -> requestNotificationPermission(intent.permissionManager)
            is NotificationsIntent.UpdatePermissionState -> updatePermissionState(intent.permissionManager)
        }
    }
}
