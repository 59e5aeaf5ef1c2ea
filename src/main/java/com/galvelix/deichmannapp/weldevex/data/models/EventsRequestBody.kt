package com.galvelix.deichmannapp.weldevex.data.models

import kotlinx.serialization.Serializable

/**
 * [context] and [events] are required, [user] and [session] are optional
 * [events] contains the actual events to send
 */
@Serializable
data class EventsRequestBody(
    val user: User? = null,
    val session: Session? = null,
    val context: Context,
    val events: List<Event>,
)
