/*
 * Exposes the holder's logged-in check as a no-argument function that is read fresh on every call.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder

internal class LoadCartLoginStatus(
    private val holder: LoginStatusHolder
) : () -> Boolean {
    override fun invoke(): Boolean {
        return holder.isLoggedIn()
    }
}
