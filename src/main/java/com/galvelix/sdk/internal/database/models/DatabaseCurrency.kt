/*
 * Pairs source and target currencies with a conversion rate, an enabled flag and a LocalDateTime
 * active window.
 */
package com.galvelix.sdk.internal.database.models

import java.time.LocalDateTime

data class DatabaseCurrency(
    val id: Int? = null,
    val source: String,
    val target: String,
    val conversionRate: Double,
    val isEnabled: Boolean,
    val dateActiveSince: LocalDateTime,
    val dateActiveUntil: LocalDateTime
)
