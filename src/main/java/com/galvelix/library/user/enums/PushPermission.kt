package com.galvelix.library.user.enums

/**
 * The push permission in the app.
 *
 */
enum class PushPermission {

    /**
     * NOT_DETERMINED covers the state before the user has answered.
     */
    NOT_DETERMINED, AUTHORIZED, DENIED
}
