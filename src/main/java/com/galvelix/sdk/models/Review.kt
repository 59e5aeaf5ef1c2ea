/*
 * Holds one customer review; every field is nullable and may be absent.
 */
package com.galvelix.sdk.models

import java.util.Date

data class Review(
        val date: Date?,
        val comment: String?,
        val rating: Float?,
        val customerName: String?
)
