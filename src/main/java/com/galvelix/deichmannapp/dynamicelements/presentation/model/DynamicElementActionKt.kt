@file:JvmName("DynamicElementActionKt")

package com.galvelix.deichmannapp.dynamicelements.presentation.model

/**
 * Only an exact match on register or login is swapped; otherwise, or when logged out, the same
 * instance returns.
 */
fun DynamicElementAction.Deeplink.doRequiredChanges(isUserLoggedIn: Boolean) : DynamicElementAction.Deeplink{
    if(!isUserLoggedIn) {
        return this
    }
    //Some deeplink urls should be changed depending on user auth
    val newUrl = mapOf(
        "shopapp://register" to "shopapp://settings",
        "shopapp://login" to "shopapp://settings"
    )[deeplink] ?: return this
    return DynamicElementAction.Deeplink(newUrl)
}
