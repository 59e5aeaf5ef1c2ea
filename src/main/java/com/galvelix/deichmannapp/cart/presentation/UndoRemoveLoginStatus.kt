/*
 * Returns the holder's current logged-in state each time it is invoked, in the same way as the
 * cart load variant.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder

internal class UndoRemoveLoginStatus(
    private val holder: LoginStatusHolder
) : () -> Boolean {
    override fun invoke(): Boolean {
        return holder.isLoggedIn()
    }
}
