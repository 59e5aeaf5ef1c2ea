/*
 * One decoded user profile; every field defaults to null, so any key missing from the JSON stays
 * null.
 */
package com.galvelix.library.hybris.bita.model.response

import com.google.gson.annotations.SerializedName

data class ResponseUserProfile (
        @field:SerializedName("Firstname") val firstName: String? = null,
        @field:SerializedName("LastName") val lastName: String? = null,
        @field:SerializedName("PersonalNr") val personalId: String? = null,
        @field:SerializedName("PW") val password: String? = null
)
