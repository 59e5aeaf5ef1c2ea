package com.galvelix.library.hybris.bita.model

/**
 * Data about the employee profile.
 *
 * @property firstName First name of the employee.
 * @property lastName Last name of the employee.
 * @property personalId ID of the employee.
 * @property password Password of the employee.
 */
data class OccEmployeeProfile(
        val firstName: String,
        val lastName: String,
        val personalId: String,
        val password: String
) {
    /**
     * Valid only when all four fields hold a non-whitespace character; an empty string or one of
     * only spaces makes the profile invalid.
     */
    fun isValid() = !firstName.isBlank() && !lastName.isBlank() && !personalId.isBlank()
            && !password.isBlank()
}
