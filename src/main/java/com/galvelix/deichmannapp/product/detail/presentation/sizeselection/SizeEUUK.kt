/*
 * Pairs one size's EU label with its UK label, both as text.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection

data class SizeEUUK (
    val sizeEU: String,
    val sizeUK: String
)
