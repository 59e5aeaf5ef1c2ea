/*
 * Holds a guest's gender, first and last name, and email address.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender

data class CheckoutGuest(
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val email: String
)
