package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * [context] and [engagements] are required, [user] and [session] are optional.
 */
@Serializable
data class EngagementRequestBody(
    val user: User? = null,
    val session: Session? = null,
    val context: Context,
    val engagements: List<Engagement>,
)
