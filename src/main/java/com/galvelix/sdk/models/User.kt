/*
 * Holds a user's profile as immutable data. Only first and last name are required, and every other
 * field defaults to null, UNKNOWN or an empty list.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender

public data class User(
    val id: UserId? = null,
    val number: UserNumber? = null,
    val gender: Gender = Gender.UNKNOWN,
    val firstName: String,
    val lastName: String,
    val address: Address.User? = null,
    val dateOfBirth: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val wishlistId: WishlistId? = null,
    val cartId: CartId? = null,
    val digitalCards: List<DigitalCard> = emptyList(),
)
