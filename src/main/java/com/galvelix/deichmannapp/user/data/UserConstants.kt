package com.galvelix.deichmannapp.user.data

/**
 * Constants related to the user.
 */
object UserConstants {

    /**
     * Maximum number of attempts to get the user.
     */
    const val MAX_GET_USER_ATTEMPTS = 2
}
