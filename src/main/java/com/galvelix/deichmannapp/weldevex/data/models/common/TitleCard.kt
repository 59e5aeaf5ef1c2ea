/*
 * Holds a serializable title card: an optional time window read through ISO8601Serializer,
 * countdown settings whose showCountdown flag is decoded by BooleanAsStringSerializer, a required
 * background image and optional text and link parts, plus a check of whether the window is open
 * now.
 */
package com.galvelix.deichmannapp.weldevex.data.models.common

import com.galvelix.deichmannapp.core.data.network.serializers.BooleanAsStringSerializer
import com.galvelix.deichmannapp.core.data.network.serializers.ISO8601Serializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only showCountdown and background lack defaults, so decoding fails unless the input supplies
 * both.
 */
@Serializable
data class TitleCard(
    @Serializable(with = ISO8601Serializer::class)
    val startTimestamp: Instant? = null,
    @Serializable(with = ISO8601Serializer::class)
    val endTimestamp: Instant? = null,
    val countdownColor: String? = null,
    val countdownZeroColor: String? = null,
    @Serializable(with = BooleanAsStringSerializer::class)
    val showCountdown: Boolean,
    val background: Image,
    val information: Information? = null,
    val title: Text? = null,
    val body: Text? = null,
    val cta: Link? = null,
    val smallprint: Text? = null
) {
    // True only when both bounds are set and the current time lies strictly between them.
    fun isEffective(): Boolean {
        // A null bound makes its elvis yield false, and Instant.now() is read once for each side,
        // so the two comparisons may see slightly different instants.
        return (this.startTimestamp?.isBefore(Instant.now()) ?: false) && (this.endTimestamp?.isAfter(
            Instant.now()
        ) ?: false)
    }
}
