/*
 * Adapts a plain boolean function to the cart repository's login status provider, calling it again
 * on every query.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.cart.domain.CartRepository

internal class LoginStatusProviderAdapter(
    private val loginStatusProvider: () -> Boolean
) : CartRepository.LoginStatusProvider {
    override fun isUserLoggedIn(): Boolean = loginStatusProvider()
}
