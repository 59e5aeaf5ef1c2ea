/*
 * Holds one stored product tag style: priority, enable and promo flags, optional colors and
 * category, and its active time window.
 */
package com.galvelix.sdk.internal.database.models

import java.time.LocalDateTime

/**
 * Only id has a default (null); every other field must be supplied.
 */
internal data class DatabaseProductTagStyle(
    val id: Int? = null,

    val scayleDBId: Int,

    val priority: Int,

    val name: String,

    val isEnabled: Boolean,

    val isPromo: Boolean,

    val color: String?,

    val backgroundColor: String?,

    val borderColor: String?,

    val categoryId: Int?,

    val hasMedia: Boolean,

    val dateActiveSince: LocalDateTime,

    val dateActiveUntil: LocalDateTime
)
