/*
 * Enumerates the return options a screen can hold: none, store or postal.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose

enum class ReturnTypeSelection {
    None,
    Store,
    Postal
}
