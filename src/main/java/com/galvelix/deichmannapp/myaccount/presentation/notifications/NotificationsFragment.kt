/*
 * Shows a notification settings screen. Its switch either asks for the notification permission or,
 * once that is granted, offers to open the system app settings. onCreate builds the permission
 * manager, and the intents sent to the view model carry it, so onCreate must run before
 * onViewCreated. onViewCreated starts collecting view-model events and hosts the Compose screen,
 * which redraws from hasNotificationPermissionFlow and refreshes the permission state on each
 * resume. NotificationPermissionEvents either show a denied dialog with a shortcut to settings or
 * trigger a fresh update of the permission state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.databinding.NotificationsFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.notifications.compose.NotificationsScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.notifications_fragment) {
    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    internal val viewModel: NotificationViewModel by viewModels()

    /**
     * Assigned in onCreate; as a lateinit property, reading it before then throws.
     */
    private lateinit var permissionManager: PermissionManager

    private val binding: NotificationsFragmentBinding by viewBinding(NotificationsFragmentBinding::bind)

    private fun observeNotificationEvents() {
        val notificationPermissionEvent = viewModel.events
        // Runs in the view lifecycle scope, so collection ends when the view is destroyed;
        // flowWithLifecycle also stops collecting while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationPermissionEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { notificationEvent ->
                    if (notificationEvent.peekContent() is NotificationPermissionEvents) {
                        notificationEvent.tryHandling()?.let { event ->
                            when (event) {
                                NotificationPermissionEvents.ShowNotificationPermissionDeniedDialog -> showNotificationPermissionDeniedDialog()
                                // Re-reading the state through the permission manager lets
                                // hasNotificationPermissionFlow, and so the switch, reflect the
                                // grant.
                                NotificationPermissionEvents.NotificationPermissionGranted -> {
                                    viewModel.onIntent(
                                        NotificationsIntent.UpdatePermissionState(
                                            permissionManager
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Uses the first description text, shown when permission is already granted; the denied dialog
     * below uses the second one.
     */
    private fun showGoToSettingsDialog() {
        val alertDialog = MaterialAlertDialogBuilder(requireActivity())
        alertDialog.setTitle(R.string.onboarding_welcome_notification_sharing_button_title)
        alertDialog.setMessage(getString(R.string.onboarding_welcome_notification_sharing_alert_first_description_android))
        alertDialog.setPositiveButton(R.string.alert_button_settings) { dialog: DialogInterface?, _ ->
            openAppSettings()
        }
        // A null listener means Close only dismisses the dialog.
        alertDialog.setNegativeButton(R.string.alert_button_close, null)
        alertDialog.show()
    }

    private fun openAppSettings() {
        // A "package" URI built from this app's package name opens the details page for this app.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        // The settings screen is started with FLAG_ACTIVITY_NEW_TASK, so it opens as a separate
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireContext().startActivity(intent)
    }

    /**
     * Example: if the flow holds true, a tap cannot turn notifications off in the app, so the user
     * is pointed to settings; if it holds false, the view model is asked to request the
     * permission.
     */
    internal fun onNotificationSwitchChanged() {
        if (viewModel.hasNotificationPermissionFlow.value) {
            showGoToSettingsDialog()
        } else {
            viewModel.onIntent(NotificationsIntent.RequestPermission(permissionManager))
        }
    }

    internal fun showNotificationPermissionDeniedDialog() {
        val alertDialog = MaterialAlertDialogBuilder(requireActivity())
        alertDialog.setTitle(R.string.onboarding_welcome_notification_sharing_button_title)
        alertDialog.setMessage(getString(R.string.onboarding_welcome_notification_sharing_alert_second_description_android))
        alertDialog.setPositiveButton(R.string.alert_button_settings) { dialog: DialogInterface?, _ ->
            openAppSettings()
        }
        alertDialog.setNegativeButton(R.string.alert_button_close, null)
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before onViewCreated and the Compose callbacks use it.
        permissionManager =
            AndroidPermissionManager.from(this, androidSystemInfo = androidSystemInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the screen is composed, so the handler is active from the time
        // the view exists.
        observeNotificationEvents()
        binding.notificationsContent.compose {
            // Refresh the permission state each time the screen resumes.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                // This also picks up changes the user made in system settings after returning from
                // there.
                viewModel.onIntent(NotificationsIntent.UpdatePermissionState(permissionManager))
            }
            // collectAsState recomposes NotificationsScreen whenever the flow emits a new value.
            val hasNotificationPermission: Boolean by viewModel.hasNotificationPermissionFlow.collectAsState()

            NotificationsScreen(
                hasNotificationPermission = hasNotificationPermission,
                onClick = ::onNotificationSwitchChanged,
                onBack = { findNavController().navigateUp() }
            )
        }
    }
}
