/*
 * Implements PushStateProvider by keeping the push token in AppPreferences and deciding from the
 * notification settings whether push is enabled. On SDK 33 and above, the runtime notification
 * permission must also be granted. Below that, only the app's own notification setting counts.
 */
package com.galvelix.deichmannapp.core.push

import android.content.Context
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.permissions.Permission
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.occ.bridge.android.user.service.PushStateProvider
import androidx.core.app.NotificationManagerCompat

/**
 * Provides push specific state to external consumers such as the occ bridge.
 */
class GalvelixPushStateProvider(
    private val appPreferences: AppPreferences,
    private val applicationContext: Context,
    private val permissionChecker: PermissionChecker,
    private val androidSystemInfo: AndroidSystemInfo,
) : PushStateProvider {

    /**
     * Reads the token last stored through setPushToken.
     */
    override fun getPushToken(): String? {
        return appPreferences.pushToken.get()
    }

    /**
     * A null value is passed to the preference unchanged.
     */
    override fun setPushToken(value: String?) {
        appPreferences.pushToken.set(value)
    }

    override fun isPushEnabled(): Boolean {
        // From Android 13 on the notification permission has to be granted as well as
        // notifications being enabled for the app.
        val granted = if (androidSystemInfo.versionSdkInt >= 33) {
            // The permission check runs first, and && skips the notification manager lookup when
            // the permission is denied.
            permissionChecker.hasPermission(PermissionRequest.Single(Permission.Notification)) &&
                NotificationManagerCompat.from(applicationContext)
                    .areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }
        return granted
    }
}
