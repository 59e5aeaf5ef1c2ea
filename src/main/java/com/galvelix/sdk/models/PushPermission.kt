/*
 * Push-notification permission state: not yet determined, authorized or denied.
 */
package com.galvelix.sdk.models

enum class PushPermission {
    NOT_DETERMINED,
    AUTHORIZED,
    DENIED
}
