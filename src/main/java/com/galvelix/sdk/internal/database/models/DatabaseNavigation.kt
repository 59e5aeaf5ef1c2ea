/*
 * Same fields as DatabaseCategory; only id and url are nullable.
 */
package com.galvelix.sdk.internal.database.models

data class DatabaseNavigation(
    val id: Int?,
    val code: String,
    val name: String,
    val node: String,
    val level: Int,
    val url: String?
)
