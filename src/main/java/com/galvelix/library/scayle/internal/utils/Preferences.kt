package com.galvelix.library.scayle.internal.utils

internal interface Preferences {
    var accessToken: String?
    var refreshToken: String?
    var expiresTime: String?
    var userBlocked: Boolean
    var userId: String?

    fun resetTokenValues()
    fun reset()
    fun getAll(): Map<String,String>
}
