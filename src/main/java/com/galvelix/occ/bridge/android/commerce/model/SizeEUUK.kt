/*
 * Pairs one size label in EU and UK notation, both as strings.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SizeEUUK(
    val sizeEU: String,
    val sizeUK: String,
)
