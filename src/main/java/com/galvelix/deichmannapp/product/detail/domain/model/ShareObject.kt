/*
 * Holds the texts and optional image data for sharing a product.
 */
package com.galvelix.deichmannapp.product.detail.domain.model

data class ShareObject(
    val title: String,
    val subject: String,
    val text: String,
    val imageUrl: String?,
    val imageName: String
)
