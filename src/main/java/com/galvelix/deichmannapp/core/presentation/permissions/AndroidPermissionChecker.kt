/*
 * Answers whether a permission request is already satisfied, without prompting the user. The
 * request is converted to its Android form, each permission in it is checked against the
 * application context, and the answers are combined according to the request kind.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build.VERSION_CODES.TIRAMISU

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo

class AndroidPermissionChecker(
    private val applicationContext: Context,
    private val androidSystemInfo: AndroidSystemInfo
) : PermissionChecker {

    /**
     * Single checks one permission, All needs every permission granted, and Any needs at least
     * one, so Any(LocationFine, LocationCoarse) passes when only coarse location is granted; an
     * All with an empty list counts as granted because all() on an empty list is true.
     */
    override fun hasPermission(permissionRequest: PermissionRequest): Boolean {
        return when (val request = permissionRequest.toAndroidPermissionRequest()) {
            is AndroidPermissionRequest.Single -> hasPermission(
                applicationContext,
                request.permission,
            )

            is AndroidPermissionRequest.All -> request.permissions.all { permission ->
                hasPermission(applicationContext, permission)
            }

            is AndroidPermissionRequest.Any -> request.permissions.any { permission ->
                hasPermission(applicationContext, permission)
            }
        }
    }

    /**
     * Location permissions always go to the system check, while Notification is treated as granted
     * on any SDK below TIRAMISU, for example 32, without asking the system at all.
     */
    private fun hasPermission(context: Context, androidPermission: AndroidPermission) =
        when (androidPermission) {
            AndroidPermission.LocationCoarse, AndroidPermission.LocationFine -> hasSystemPermission(
                context,
                androidPermission.permissionString,
            )

            // Notification permission only exists at runtime from API 33 on
            AndroidPermission.Notification -> androidSystemInfo.versionSdkInt < TIRAMISU || hasSystemPermission(
                context,
                androidPermission.permissionString,
            )
        }

    /**
     * A denied or unknown permission string is not PERMISSION_GRANTED, so it yields false.
     */
    private fun hasSystemPermission(context: Context, permissionString: String) =
        ContextCompat.checkSelfPermission(
            context,
            permissionString,
        ) == PERMISSION_GRANTED
}
