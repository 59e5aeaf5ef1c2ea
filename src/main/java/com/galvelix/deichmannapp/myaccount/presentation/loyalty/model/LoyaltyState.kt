/*
 * The loyalty view is in one of four states: loading, error, no user data, or success carrying
 * name, customer number, gender and loyalty flag.
 */
package com.galvelix.deichmannapp.myaccount.presentation.loyalty.model

import com.galvelix.library.core.enums.Gender

sealed class LoyaltyState {
    data object Loading : LoyaltyState()
    data object Error : LoyaltyState()
    data object NoUserData : LoyaltyState()
    data class Success(
        val hasLoyaltyState: Boolean,
        val name: String,
        val customerNumber: String,
        val gender: Gender,
    ) : LoyaltyState()
}
