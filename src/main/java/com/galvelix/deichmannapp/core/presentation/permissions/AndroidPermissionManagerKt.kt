/*
 * Converts the platform-neutral Permission and PermissionRequest types into their Android
 * counterparts. It also flattens an Android request into the manifest strings that the launcher
 * and the rationale check need. The JvmName annotation fixes the Java class name of these
 * top-level functions.
 */
@file:JvmName("AndroidPermissionManagerKt")

package com.galvelix.deichmannapp.core.presentation.permissions

/**
 * All and Any produce the same list in input order, with duplicates kept; they differ only where
 * results are combined.
 */
fun AndroidPermissionRequest.extractAndroidPermissionStrings() = when (this) {
    is AndroidPermissionRequest.Single -> listOf(permission.permissionString)
    is AndroidPermissionRequest.All -> permissions.map { it.permissionString }
    is AndroidPermissionRequest.Any -> permissions.map { it.permissionString }
}

fun Permission.toAndroidPermission() = when (this) {
    Permission.Notification -> AndroidPermission.Notification
    Permission.LocationFine -> AndroidPermission.LocationFine
    Permission.LocationCoarse -> AndroidPermission.LocationCoarse
}

fun PermissionRequest.toAndroidPermissionRequest(): AndroidPermissionRequest = when (this) {
    is PermissionRequest.Single -> AndroidPermissionRequest.Single(permission.toAndroidPermission())

    is PermissionRequest.All -> AndroidPermissionRequest.All(permissions.map { it.toAndroidPermission() })

    is PermissionRequest.Any -> AndroidPermissionRequest.Any(permissions.map { it.toAndroidPermission() })
}
