/*
 * Pairs a synchronisation name with a date and an optional id that defaults to null.
 */
package com.galvelix.sdk.internal.database.models

import java.time.LocalDateTime

internal data class DatabaseSynchronisation(
    val id: Int? = null,
    val name: String,
    val date: LocalDateTime
) {
    /**
     * Constants for name, reachable as DatabaseSynchronisation.SHOP_CATEGORIES or through the
     * companion's own name, NAME.
     */
    companion object NAME {
        const val SHOP_CATEGORIES = "shop_categories"
        const val REMOTE_CONFIG = "remote_config"
    }
}
