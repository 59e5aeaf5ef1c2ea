/*
 * Maps one user profile from JSON: first and last name, personal number and password.
 */
package com.galvelix.library.bita.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a key missing from the reply leaves that field null.
 */
data class ResponseUserProfile(
        @SerializedName("Firstname")
        val firstName: String? = null,
        @SerializedName("LastName")
        val lastName: String? = null,
        @SerializedName("PersonalNr")
        val personalId: String? = null,
        @SerializedName("PW")
        val password: String? = null
)
