package com.galvelix.library.hybris.user.enums

/**
 * States of the user's answer to the push notification permission request.
 */
enum class PushPermission {
    /**
     * User not yet determined
     */
    NOT_DETERMINED,

    /**
     * User accepted the push notifications
     */
    AUTHORIZED,

    /**
     * User declined the push notifications
     */
    DENIED,
}
