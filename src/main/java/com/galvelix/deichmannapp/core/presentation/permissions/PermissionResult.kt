/*
 * The outcome given to requestPermission callbacks and returned by the suspend wrapper.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

enum class PermissionResult {
    ALREADY_GRANTED, GRANTED, DENIED
}
