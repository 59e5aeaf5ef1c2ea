/*
 * Contract for checking, reading, saving and clearing a stored access token.
 */
package com.galvelix.library.scayle.internal.utils

import com.galvelix.library.scayle.internal.charybdis.models.UserToken

interface TokenStore {
    fun isTokenValid(): Boolean
    fun get(): String
    fun storeToken(userToken: UserToken)
    fun resetToken()
}
