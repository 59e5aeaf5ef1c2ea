/*
 * Holds a user's names, personal id and password; isValid returns false if any of the four is
 * empty or only whitespace.
 */
package com.galvelix.library.bita.model

data class OccUserProfile(
    val firstName: String,
    val lastName: String,
    val personalId: String,
    val password: String
) {
    fun isValid(): Boolean {
        return firstName.isNotBlank() && lastName.isNotBlank() && personalId.isNotBlank() && password.isNotBlank()
    }
}
