/*
 * Holds an optional user id and session id, either of which may be null.
 */
package com.galvelix.library.hybris.common.builder

data class HybrisMyAccountWeldeVexParameter(
    val userId: String?,
    val sessionId: String?
)
