/*
 * Optional personal details; all four fields default to null, and birthDate is kept as a String.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Gender

data class PersonalInformation(
    val gender: Gender? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null
)
