package com.galvelix.library.hybris.bita.model.response

import hg.b_2

/**
 * The generated toString, as with any data class, includes every field, password among them.
 */
data class ResponseUserProfile (
        @field:b_2("Firstname") val firstName: String? = null,
        @field:b_2("LastName") val lastName: String? = null,
        @field:b_2("PersonalNr") val personalId: String? = null,
        @field:b_2("PW") val password: String? = null
)
