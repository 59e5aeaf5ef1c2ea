/*
 * Declares the nullable string settings kept for a user and a reset operation that implementations
 * define.
 */
package com.galvelix.library.hybris.user.internal.preferences

interface UserPreferences {

    var accessToken: String?

    var accessTokenExpiration: String?

    var authCode: String?

    var lastOpening: String?

    var murid: String?

    var pushPermission: String?

    var pushToken: String?

    var urid: String?

    fun reset()
}
