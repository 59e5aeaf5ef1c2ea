/*
 * Lets coroutines await the callback-based requestPermission as a suspend call that returns the
 * PermissionResult.
 */
@file:JvmName("PermissionManagerKt")

package com.galvelix.deichmannapp.core.presentation.permissions

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun PermissionManager.requestPermission(permissionRequest: PermissionRequest): PermissionResult {
    // The isActive check drops a result that arrives after the coroutine was cancelled, instead of
    // resuming it.
    return suspendCancellableCoroutine { continuation ->
        requestPermission(permissionRequest) { result ->
            if (continuation.isActive) continuation.resume(result)
        }
    }
}
