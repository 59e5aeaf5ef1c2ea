/*
 * Immutable address record whose text fields are all non-null, with gender taken from the shared
 * Gender enum.
 */
package com.galvelix.library.bita.model

import com.galvelix.library.common.enums.Gender

data class OccAddress(
        val id: String,
        val gender: Gender,
        val firstName: String,
        val lastName: String,
        val company: String,
        val street: String,
        val streetNr: String,
        val additional: String,
        val town: String,
        val postalCode: String,
        val region: String,
        val mail: String,
        val phone: String,
        val mobile: String,
        val identificationNumber: String,
)
