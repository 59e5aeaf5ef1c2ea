/*
 * Category record; only id and url may be null.
 */
package com.galvelix.sdk.internal.database.models

data class DatabaseCategory (
    val id: Int?,
    val code: String,
    val name: String,
    val node: String,
    val level: Int,
    val url: String?,
)
