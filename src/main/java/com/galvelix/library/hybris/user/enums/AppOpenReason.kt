package com.galvelix.library.hybris.user.enums

/**
 * Enum used to classify app opening
 */
enum class AppOpenReason {
    /**
     * User opens the app by tapping on a push notification
     */
    PUSH,

    /**
     * User opens the app by tapping on the application icon on home screen
     */
    OPEN,

    /**
     * User opens the app after screen lock
     */
    REOPEN,

    /**
     * User opens the app for the very first time or after a reboot
     */
    INITIALIZE,
}
