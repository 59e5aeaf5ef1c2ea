/*
 * Key-value localization entry; id defaults to null and may be omitted.
 */
package com.galvelix.sdk.internal.database.models

data class DatabaseLocalization(
    val id: Int? = null,
    val key: String,
    val value: String
)
