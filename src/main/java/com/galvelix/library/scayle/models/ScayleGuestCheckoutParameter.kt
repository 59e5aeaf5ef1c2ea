package com.galvelix.library.scayle.models

/**
 * This class keeps information of user for the guest checkout request.
 *
 * @property gender gender of user.
 * @property firstName first name of user.
 * @property lastName last name of user.
 * @property email email of user.
 */
data class ScayleGuestCheckoutParameter(
    val gender: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
