/*
 * Holds the murid and auth code, either of which may be null.
 */
package com.galvelix.library.hybris.user.internal.models

data class CheckoutCredentials(
        val murid: String?,
        val authCode: String?
)
