/*
 * Optional user and session identifiers; either may be null when not yet known.
 */
package com.galvelix.sdk.models

data class MyAccountWeldeVexParameter(
    val userId: String?,
    val sessionId: String?
)
