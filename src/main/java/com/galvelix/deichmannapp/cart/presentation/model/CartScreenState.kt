/*
 * Pairs the optional cart with the screen's content state; isRefreshing reads the flag that only
 * Empty and Filled content carry, and returns false for any other content.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.Cart

data class CartScreenState(
    val cart: Cart? = null,
    val screenContent: CartScreenContent = CartScreenContent.Initial
)

fun CartScreenState.isRefreshing(): Boolean =
    when (screenContent) {
        is CartScreenContent.Empty -> screenContent.isRefreshing
        is CartScreenContent.Filled -> screenContent.isRefreshing
        else -> false
    }
