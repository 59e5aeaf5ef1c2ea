package com.galvelix.occ.bridge.android.user.service

/**
 * Where the app keeps its push token and whether it may show notifications.
 */
interface PushStateProvider {
    fun getPushToken(): String?

    fun setPushToken(value: String?)

    /**
     * Decides whether sendPushToken reports the permission as AUTHORIZED or DENIED.
     */
    fun isPushEnabled(): Boolean
}
