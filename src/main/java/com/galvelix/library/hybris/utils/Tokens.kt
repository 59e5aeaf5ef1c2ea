/*
 * Joins murid and access token into an App-prefixed string and Base64-encodes it without line
 * breaks.
 */
package com.galvelix.library.hybris.utils

import android.util.Base64

fun buildAuthToken(murid: String, accessToken: String): String {
    return "App::$murid::$accessToken".toByteArray().let {
        Base64.encode(it, Base64.NO_WRAP).toString(Charsets.UTF_8)
    }
}
