package com.galvelix.library.hybris.models

/**
 * Data class defining the statistical dynamic yield parameter needed for generating the my account url.
 *
 * @param userId The user id of the customer
 * @param sessionId The session id of the active session
 */
data class HybrisMyAccountWeldeVexParameter(
    val userId: String?,
    val sessionId: String?
)
